/*
 * Binds one of three row kinds for a multi-type list, picked by the type given at construction:
 * folders shown as albums (0), tag strings (1), and about entries (any other value). The row is
 * filled from the item, and for each kind the provider casts the owning adapter to its concrete
 * class to read shared state. That state is the edit flag and selection for albums, the current
 * tag name for tags, and the real data count for about rows. Every type reports view type 1.
 */
package adapter.provider;

import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.TagAdapter;

import java.io.File;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class MixedItemProvider extends BaseItemProvider {

    /**
     * Owning adapter. convert casts it to AlbumAdapter, TagAdapter or DefAboutItemAdapter
     * according to type, so a mismatched adapter throws ClassCastException at bind time.
     */
    public final StkProviderMultiAdapter adapter;
    public final int type;

    public MixedItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        // All branches, including the fallback, return 1, so the type does not change the view
        // type reported.
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 1;
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Type 0 uses the album layout and 1 the tag layout; every other value falls back to the
        // about layout.
        switch (type) {
            case 0:
                return R.layout.item_album;
            case 1:
                return R.layout.item_tag;
        }
        return R.layout.item_about;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            case 0:
                File file = (File) item;
                helper.setText(R.id.tvName, file.getName());
                AlbumAdapter albumAdapter = (AlbumAdapter) adapter;
                helper.setVisible(R.id.ivItemAlbumDelete, albumAdapter.editable);
                int bindingAdapterPosition = helper.getBindingAdapterPosition();
                // selectedPositions is looked up by binding position, so it needs an entry for every
                // bound row.
                helper.getView(R.id.ivItemAlbumDelete).setSelected(albumAdapter.selectedPositions.get(bindingAdapterPosition));
                // The folder's listing drives both the count text and the cover. A folder with 3
                // entries shows the contain string, then 3, then the suffix string.
                List<File> files = FileUtils.listFilesInDir(file);
                helper.setText(R.id.tvItemAlbumContainImgVideoNum, context.getString(R.string.contain) + files.size() + context.getString(R.string.contain_suffix));
                ImageView imageView = helper.getView(R.id.ivImage);
                boolean isEmpty = CollectionUtils.isEmpty(files);
                // The play icon shows only for an empty folder; otherwise Glide loads the first
                // listed file into the cover image.
                helper.setVisible(R.id.ivItemAlbumPlay, isEmpty);
                if (!isEmpty) {
                    Glide.with(getContext()).load(files.get(0)).into(imageView);
                }
                break;
            case 1:
                String tag = (String) item;
                helper.setText(R.id.tvItemTag, tag);
                TagAdapter tagAdapter = (TagAdapter) adapter;
                // The row is marked selected when its tag string equals the adapter's current
                // tagName. equals is called on the item, so the item itself must not be null.
                helper.itemView.setSelected(tag.equals(tagAdapter.tagName));
                break;
            default:
                AboutItem aboutItem = (AboutItem) item;
                helper.setText(R.id.tvTitle, aboutItem.getTitle());
                DefAboutItemAdapter aboutItemAdapter = (DefAboutItemAdapter) adapter;
                // Hides the divider on the last real row: with 4 real items, only position 3 hides
                // it.
                helper.setVisible(R.id.viewItemLine, helper.getAdapterPosition() != aboutItemAdapter.getRealDataCount() - 1);
                break;
        }
    }
}
