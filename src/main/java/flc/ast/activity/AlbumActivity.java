/*
 * Shows the files of the directory at static sFilePath in a three-column grid, titled with the
 * directory's last path segment. sFilePath must be set before launch, because both initView and
 * initData read it. Tapping a file hands its path to IntentUtil.openDoc. The add button requests
 * image/video access and passes the outcome to AlbumPermissionCallback.
 */
package flc.ast.activity;

import app.listener.ActivityClickListener;
import app.listener.AlbumPermissionCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumActAdapter;
import flc.ast.databinding.ActivityAlbumBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    public static String sFilePath;

    private AlbumActAdapter mAlbumActAdapter;

    public static void backClick(AlbumActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static accessor so classes outside this activity can reach the private adapter.
     */
    public static AlbumActAdapter getAlbumActAdapter(AlbumActivity activity) {
        return activity.mAlbumActAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initData() {
        // When the directory yields no files, the list is empty and the layout_album_empty view
        // set in initView is shown.
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(sFilePath));
        mAlbumActAdapter.setList(files);
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 0));
        // Show only the last path segment as the title
        String fileName = sFilePath;
        // A blank or null path gives an empty title. For example, "/storage/x/Photos" becomes
        // "Photos", and a path with no separator is used whole.
        if (StringUtils.isSpace(fileName)) {
            fileName = "";
        } else {
            int lastIndexOf = fileName.lastIndexOf(File.separator);
            if (lastIndexOf != -1) {
                fileName = fileName.substring(lastIndexOf + 1);
            }
        }
        mDataBinding.titleView.setText(fileName);
        mDataBinding.setClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumActAdapter = new AlbumActAdapter();
        mDataBinding.recyclerView.setAdapter(mAlbumActAdapter);
        mAlbumActAdapter.setOnItemClickListener(this);
        mAlbumActAdapter.setEmptyView(R.layout.layout_album_empty);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
        int position) {
        File file = mAlbumActAdapter.getItem(position);
        IntentUtil.openDoc(mContext, file.getPath());
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.addView) {
            // Access is requested on each tap, and AlbumPermissionCallback receives the result.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(
                    getString(R.string.permission_desc_for_get_file))
                .callback(new AlbumPermissionCallback(this))
                .request();
        }
    }
}
