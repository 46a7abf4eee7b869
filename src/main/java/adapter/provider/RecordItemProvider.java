/*
 * Binds one of four record row kinds, picked by type: account entries (0), media files (1), diary
 * entries (2), and for any other value a generic file row whose icon comes from its path. Each
 * type has its own layout, and convert casts the item to the AccountBean, DiaryBean or File that
 * layout shows. Every type reports view type 1, and unlike the mixed provider this one reads no
 * adapter state.
 */
package adapter.provider;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.AccountBean;
import flc.ast.bean.DiaryBean;

import java.io.File;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public final class RecordItemProvider extends BaseItemProvider {

    public final int type;

    public RecordItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        // Every case, and the fallback, returns 1.
        switch (type) {
            case 0:
            case 2:
                return 1;
            case 1:
                return 1;
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch (type) {
            case 0:
                return R.layout.item_account;
            case 2:
                return R.layout.item_diary;
            case 1:
                return R.layout.item_media;
        }
        // Types 0, 1 and 2 have their own layouts; any other type uses the generic file layout
        // bound in the default branch of convert.
        return R.layout.item_main_file;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (type) {
            case 2:
                DiaryBean diaryBean = (DiaryBean) item;
                String date = diaryBean.getDate();
                // The date must split on "/" into at least three parts, or indexing split[2]
                // throws. For "a/b/c" the first date view shows c and the second shows a/b.
                String[] split = date.split("/");
                String ymd = split[0] + "/" + split[1];
                helper.setText(R.id.tvItemDiaryDate01, split[2]);
                helper.setText(R.id.tvItemDiaryDate02, ymd);
                helper.setText(R.id.tvTitle, diaryBean.getTitle());
                helper.setText(R.id.tvItemDiaryContent, diaryBean.getContent());
                // The divider is hidden only on the row at binding position 0.
                helper.setVisible(R.id.viewItemDiaryLine, helper.getBindingAdapterPosition() != 0);
                break;
            case 1:
                File file = (File) item;
                ImageView imageView = helper.getView(R.id.ivImage);
                Glide.with(getContext()).load(file.getPath()).into(imageView);
                // The duration text is computed and set for every file, but it is only visible
                // when the path has a video MIME type.
                helper.setVisible(R.id.tvItemMediaDuration, MimeUtils.isVideoMimeType(file.getPath()));
                helper.setText(R.id.tvItemMediaDuration, TimeUtil.getMmss(MediaUtil.getDuration(file.getPath())));
                break;
            case 0:
                AccountBean accountBean = (AccountBean) item;
                helper.setText(R.id.tvName, accountBean.getName());
                helper.setText(R.id.tvItemAccountUserName, accountBean.getAccount());
                break;
            default:
                File listedFile = (File) item;
                ImageView iconView = helper.getView(R.id.ivItemFileIcon);
                // The checks run in order and the first match wins: folder, then image, video and
                // audio by MIME type, then the extension suffixes. endsWith is case-sensitive, so
                // a name ending in ".PDF" gets the fallback icon.
                if (FileUtils.isDir(FileUtils.getFileByPath(listedFile.getPath()))) {
                    iconView.setImageResource(R.drawable.folder_yellow);
                } else if (MimeUtils.isImgMimeType(listedFile.getPath())) {
                    iconView.setImageResource(R.drawable.image);
                } else if (MimeUtils.isVideoMimeType(listedFile.getPath())) {
                    iconView.setImageResource(R.drawable.movie);
                } else if (MimeUtils.isAudioMimeType(listedFile.getPath())) {
                    iconView.setImageResource(R.drawable.music);
                } else if (listedFile.getPath().endsWith(".doc") || listedFile.getPath().endsWith(".docx")) {
                    iconView.setImageResource(R.drawable.doc);
                } else if (listedFile.getPath().endsWith(".xls") || listedFile.getPath().endsWith(".xlsx")) {
                    iconView.setImageResource(R.drawable.excel);
                } else if (listedFile.getPath().endsWith(".ppt") || listedFile.getPath().endsWith(".pptx")) {
                    iconView.setImageResource(R.drawable.ppt);
                } else if (listedFile.getPath().endsWith(".zip")) {
                    iconView.setImageResource(R.drawable.zip);
                } else if (listedFile.getPath().endsWith(".pdf")) {
                    iconView.setImageResource(R.drawable.pdf);
                } else if (listedFile.getPath().endsWith(".txt")) {
                    iconView.setImageResource(R.drawable.text);
                } else {
                    iconView.setImageResource(R.drawable.none);
                }
                helper.setText(R.id.tvName, listedFile.getName());
                // The line is the last-modified time as yyyy/MM/dd, two tabs, then either the
                // folder's entry count followed by the files string, or the size string from
                // FileUtils.getSize for a plain file.
                helper.setText(R.id.tvItemFileTime, TimeUtil.timeByPattern(listedFile.lastModified(), "yyyy/MM/dd") + "\t\t" +
                        (listedFile.isDirectory() ?
                                FileUtils.listFilesInDir(listedFile).size() + context.getString(R.string.files) :
                                FileUtils.getSize(listedFile)));
                break;
        }
    }
}
