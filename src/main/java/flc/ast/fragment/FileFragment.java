/*
 * Lists the top-level entries of external storage, or of the system root when no SD card is
 * enabled, in a RecyclerView. Listing happens only after all-files access has been granted. mFiles
 * keeps the full listing, while filterRecords shows a subset built from it and leaves it
 * unchanged. Sorting runs from a popup anchored to the sort view. The static access methods let
 * listener objects built with this fragment reach its private state. Tapping a directory passes
 * its path to FileActivity through a static field, and tapping a file opens it through IntentUtil.
 */
package flc.ast.fragment;

import app.dispatch.AdEventDispatcher;

import app.listener.FileComparator;
import app.listener.SearchTextWatcher;

import view.FileFragmentPermissionCallback;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.R;
import flc.ast.activity.FileActivity;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.dialog.FilePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {

    /**
     * The directory listed at start. It falls back to the system root only when the external path
     * came out empty.
     */
    private String mPath;
    private FilePopup mFilePopup;
    private FileAdapter mFileAdapter;
    /**
     * The full, unfiltered listing from the last getFilesInDir call. It stays null until
     * permission is granted and a listing has been made.
     */
    private List<File> mFiles;

    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.sortView.setOnClickListener(this);
        mDataBinding.permissionView.setOnClickListener(this);
        mDataBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileAdapter();
        mDataBinding.rvFile.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        mFileAdapter.setEmptyView(R.layout.empty_view);
        mFilePopup = new FilePopup(mContext);
        mFilePopup.setListener(new AdEventDispatcher(this, 7));
        mDataBinding.searchEdit.addTextChangedListener(new SearchTextWatcher(this, 3));
    }

    /**
     * A blank or all-whitespace keyword restores the full list. Otherwise it keeps the entries
     * whose name contains the keyword, ignoring case; for example "  Rep " becomes "rep" and
     * matches "Report.pdf".
     */
    private void filterRecords(String keyword) {
        if (mFiles == null) {
            return;
        }

        if (keyword == null || keyword.trim().isEmpty()) {
            mFileAdapter.setList(mFiles);
            return;
        }

        final String query = keyword.toLowerCase().trim();
        final List<File> filteredList = new ArrayList<>();
        for (File entity : mFiles) {
            if (entity.getName().toLowerCase().contains(query)) {
                filteredList.add(entity);
            }
        }

        // A new list is handed to the adapter, so mFiles still holds every entry for the next
        // search.
        mFileAdapter.setList(filteredList);
    }

    @Override
    public void initData() {
        // Reset first so that, when no storage path is found, the isEmpty check below picks the
        // root directory.
        mPath = "";
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            mPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if (TextUtils.isEmpty(mPath)) {
            mPath = Environment.getRootDirectory().getAbsolutePath();
        }
        // Without the permission the permission view stays visible and nothing is loaded, so
        // mFiles remains null.
        if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            mDataBinding.permissionView.setVisibility(View.INVISIBLE);
            getFilesInDir(mPath);
        }

    }

    /**
     * The comparison ignores case, so "apple" sorts before "Banana".
     */
    public static int compareByName(@NonNull File first, @NonNull File second) {
        return first.getName().compareToIgnoreCase(second.getName());
    }

    public static int compareBySize(@NonNull File first, @NonNull File second) {
        // Long.compare avoids the overflow that subtracting two large byte counts could cause.
        return Long.compare(first.length(), second.length());
    }

    public static int compareByLastModified(@NonNull File first, @NonNull File second) {
        // Sorts in ascending order of modification time in milliseconds, oldest first.
        return Long.compare(first.lastModified(), second.lastModified());
    }

    // Accessors used by the listener classes outside this fragment.
    public static FileAdapter accessFileAdapter(FileFragment fragment) {
        return fragment.mFileAdapter;
    }

    public static String accessPath(FileFragment fragment) {
        return fragment.mPath;
    }

    public static void accessFilterRecords(FileFragment fragment, String keyword) {
        fragment.filterRecords(keyword);
    }

    public static void accessGetFilesInDir(FileFragment fragment, String path) {
        fragment.getFilesInDir(path);
    }

    public static void accessListSort(FileFragment fragment, int sort, List<File> files) {
        fragment.listSort(sort, files);
    }

    /**
     * Replaces mFiles with a fresh listing of path and shows all of it, which drops any filter
     * currently displayed.
     */
    private void getFilesInDir(String path) {
        mFiles = FileUtils.listFilesInDir(FileUtils.getFileByPath(path));
        mFileAdapter.setList(mFiles);
    }

    /**
     * Sorts the list by the given sort type (1, 2 or 3) and refreshes the adapter.
     *
     * @param sort  sort type
     * @param files list
     */
    private void listSort(int sort, List<File> files) {
        // Sorts files in place. A sort value other than 1, 2 or 3 leaves the order as it is but
        // still refreshes. The refresh shows the new order only if files is the list the adapter
        // holds.
        switch (sort) {
            case 1:
                Collections.sort(files, new FileComparator(3));
                break;
            case 2:
                Collections.sort(files, new FileComparator(4));
                break;
            case 3:
                Collections.sort(files, new FileComparator(5));
                break;
        }
        mFileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
        @NonNull View view, int position) {
        File file = mFileAdapter.getItem(position);
        if (file.isDirectory()) {
            // The static path must be set before startActivity, because FileActivity reads it
            // instead of an intent extra.
            FileActivity.sPath = file.getPath();
            startActivity(FileActivity.class);
        } else {
            IntentUtil.openDoc(mContext, file.getPath());
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.sortView) {
            // Sorting needs both the permission and a non-empty list; otherwise a toast explains
            // why and no popup opens.
            if (!StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                ToastUtils.showShort(R.string.pl_permission_fail);
                return;
            }
            if (mFileAdapter.hasEmptyView()) {
                ToastUtils.showShort(getString(R.string.pl_file_no_file));
                return;
            }
            new XPopup.Builder(getContext())
                .atView(v)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asCustom(mFilePopup)
                .show();
        } else if (v == mDataBinding.permissionView) {
            // The result of the request goes to a callback built with this fragment.
            StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(
                    getString(R.string.pl_permission_long_fmt)).callback(
                    new FileFragmentPermissionCallback(this)).request();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
