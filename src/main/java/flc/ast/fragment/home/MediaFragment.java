/*
 * Shows the media entries of one category, set by newInstance, in a three-column grid.
 * convertHeaderList inserts a header row wherever the title changes. In edit mode a tap flips an
 * entry's selected flag; otherwise it opens the entry's subtitle as a document. delSelItem keeps
 * the unselected entries, rebuilds the headers and saves the remaining list as JSON in
 * SharedPreferences under a key built from the category and "media".
 */
package flc.ast.fragment.home;

import cache.CacheKeys;

import adapter.entity.SectionHeaderEntity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.MediaAdapter;
import flc.ast.databinding.FragmentMediaBinding;
import flc.ast.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.IntentUtil;

public class MediaFragment extends BaseNoModelFragment<FragmentMediaBinding> {

    private MediaAdapter mMediaAdapter;
    /**
     * The category passed to MediaUtils when loading and to CacheKeys when saving. Fragments not
     * made through newInstance keep 0.
     */
    private int mPos;

    public static MediaFragment newInstance(int pos) {
        MediaFragment fragment = new MediaFragment();
        fragment.mPos = pos;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_media;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMediaAdapter = new MediaAdapter();
        mDataBinding.recyclerView.setAdapter(mMediaAdapter);
        mMediaAdapter.setOnItemClickListener(this);
        mMediaAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData(){
        List<SectionHeaderEntity> list = MediaUtils.getMediaList(mPos);
        // A null or empty result becomes an empty list, so convertHeaderList always gets a list to
        // walk.
        if (CollectionUtils.isEmpty(list)){
            list = new ArrayList<>();
        }
        mMediaAdapter.setList(convertHeaderList(list));
    }

    public void setEdit(boolean isEdit) {
        mMediaAdapter.editable = isEdit;
        mMediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
        @NonNull View view, int position) {
        SectionHeaderEntity dataEntity = mMediaAdapter.getItem(position);
        if (mMediaAdapter.editable) {
            dataEntity.selected = !dataEntity.selected;
            mMediaAdapter.notifyItemChanged(position);
        } else {
            // The entry's subtitle is passed to openDoc as the file path.
            IntentUtil.openDoc(mContext, dataEntity.subtitle);
        }
    }

    public void delSelItem() {
        if (mMediaAdapter.hasEmptyView()) {
            return;
        }
        List<SectionHeaderEntity> fullList = mMediaAdapter.getData();
        List<SectionHeaderEntity> list = new ArrayList<>();
        for (SectionHeaderEntity entity : fullList) {
            // Header rows are dropped here because convertHeaderList rebuilds them from the
            // remaining titles.
            if (!entity.isHeader && !entity.selected) {
                list.add(entity);
            }
        }
        if (list.isEmpty()) {
            // When nothing is left, the list is cleared so that no header rows remain.
            fullList.clear();
            mMediaAdapter.setList(fullList);
        } else {
            mMediaAdapter.setList(convertHeaderList(list));
        }
        // The saved JSON holds only entries, never headers; when everything was deleted it is an
        // empty array.
        String json = GsonUtils.toJson(list);
        String key = CacheKeys.keyOf(mPos, "media");
        SPUtils.getInstance().put(key, json);
    }

    /**
     * Walks the list in order and adds a header before the first entry and whenever the title
     * differs from the previous one. Only consecutive runs are grouped: titles A, A, B, A give
     * header A, A, A, header B, B, header A, A. An empty title leaves preTitle empty, so the next
     * entry gets a new header.
     */
    public List<SectionHeaderEntity> convertHeaderList(List<SectionHeaderEntity> entityList) {
        List<SectionHeaderEntity> newList = new ArrayList<>();
        String preTitle = "";
        for (SectionHeaderEntity entity : entityList) {
            if (TextUtils.isEmpty(preTitle)) {
                preTitle = entity.title;
                newList.add(new SectionHeaderEntity(preTitle));
            } else if (!preTitle.equals(entity.title)) {
                preTitle = entity.title;
                newList.add(new SectionHeaderEntity(preTitle));
            }
            newList.add(entity);
        }
        return newList;
    }

}
