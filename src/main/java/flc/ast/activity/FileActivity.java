/*
 * Lists the entries of a directory, lets the user browse into folders, open files, filter by name,
 * sort, delete, rename and view details, starting from the static sPath. mFiles holds the full
 * listing of mCurrentPath, while the adapter may hold a filtered copy of it, so row positions
 * refer to the adapter's list and not to mFiles. Dialog flows chain through private methods: the
 * info dialog leads to the delete or rename dialog, and each confirm button ends in a file
 * operation followed by a list update. The static access methods let outside code given an
 * activity reach these private members.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import app.dispatch.AdEventDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityFileBinding;
import flc.ast.databinding.DialogFileInfoBinding;
import flc.ast.databinding.DialogRenameBinding;
import flc.ast.dialog.DelDialog;
import flc.ast.dialog.FileInfoDialog;
import flc.ast.dialog.FilePopup;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public class FileActivity extends BaseAc<ActivityFileBinding> {

    /**
     * Starting directory, which must be set before the activity opens; it is also the level at
     * which back leaves the activity.
     */
    public static String sPath;
    /**
     * Directory now shown; a folder tap moves it down and back moves it up one level.
     */
    private String mCurrentPath;
    /**
     * Full, unfiltered listing of mCurrentPath, which filterRecords and the delete paths read and
     * update.
     */
    private List<File> mFiles;
    private FileAdapter mFileAdapter;
    private FilePopup mFilePopup;

    /**
     * Matches are case-insensitive substrings of the file name, so "DOC" matches "mydoc.txt". A
     * null or blank query puts the full mFiles back into the adapter. The filtered list is a new
     * list, so later removal from mFiles does not change it.
     */
    private void filterRecords(String query) {
        if (mFiles == null) {
            return;
        }
        if (query != null && !query.trim().isEmpty()) {
            query = query.toLowerCase().trim();
            List<File> filteredList = new ArrayList<>();
            for (File item : mFiles) {
                if (item.getName().toLowerCase().contains(query)) {
                    filteredList.add(item);
                }
            }
            mFileAdapter.setList(filteredList);
        } else {
            mFileAdapter.setList(mFiles);
        }
    }

    /**
     * Replaces both mFiles and the adapter data, so any filter or sort in effect is dropped.
     * mFileAdapter must already exist, so initView has to run before this is called from initData.
     */
    private void getFilesInDir(String path) {
        File dir = FileUtils.getFileByPath(path);
        mFiles = FileUtils.listFilesInDir(dir);
        mFileAdapter.setList(mFiles);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void backClick(FileActivity activity, View v) {
        activity.onBackClicked(v);
    }

    public static void accessFilterRecords(FileActivity activity, String query) {
        activity.filterRecords(query);
    }

    public static FileAdapter accessFileAdapter(FileActivity activity) {
        return activity.mFileAdapter;
    }

    public static void accessListSort(FileActivity activity, int sortType, List<File> files) {
        activity.listSort(sortType, files);
    }

    public static String accessCurrentPath(FileActivity activity) {
        return activity.mCurrentPath;
    }

    public static void confirmDelete(FileActivity activity, DelDialog delDialog, File file, int position, View v) {
        activity.confirmDelete(delDialog, file, position, v);
    }

    public static void confirmDeleteItem(FileActivity activity, DelDialog delDialog, File file, int position, View v) {
        activity.confirmDeleteItem(delDialog, file, position, v);
    }

    public static void openDeleteDialog(FileActivity activity, FileInfoDialog fileInfoDialog, File file, int position, View v) {
        activity.openDeleteDialog(fileInfoDialog, file, position, v);
    }

    public static void openRenameDialog(FileActivity activity, FileInfoDialog fileInfoDialog, File file, View v) {
        activity.openRenameDialog(fileInfoDialog, file, v);
    }

    @Override
    public void initData() {
        // Copies the static start path so the comparison in onBackPressed can tell when the user
        // is back at the root.
        mCurrentPath = sPath;
        getFilesInDir(mCurrentPath);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.backView.setOnClickListener(v -> onBackClicked(v));
        mDataBinding.sortView.setOnClickListener(this);
        mDataBinding.fileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileAdapter();
        mDataBinding.fileList.setAdapter(mFileAdapter);
        // Taps on these two child views reach onItemClickCallback with the child's id, which is
        // how it tells them apart from a tap on the row.
        mFileAdapter.addChildClickViewIds(R.id.tvInfo, R.id.tvDel);
        mFileAdapter.setOnItemClickListener(this);
        mFileAdapter.setOnItemChildClickListener(this);
        // Shown when the list is empty; onClickCallback uses this state to refuse sorting.
        mFileAdapter.setEmptyView(R.layout.view_remind);

        mFilePopup = new FilePopup(mContext);
        mFilePopup.setListener(new AdEventDispatcher(this, 6));

        mDataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterRecords(s.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // At the start directory, back leaves the activity instead of moving up.
        if (mCurrentPath.equals(sPath)) {
            //完全退出
            super.onBackPressed();
            return;
        }

        // parent directory path, keeping its trailing separator
        String parentPath = "";
        if (!StringUtils.isSpace(mCurrentPath)) {
            int lastIndexOf = mCurrentPath.lastIndexOf(File.separator);
            if (lastIndexOf != -1) {
                parentPath = mCurrentPath.substring(0, lastIndexOf + 1);
            }
        }
        mCurrentPath = parentPath;
        // Drops the trailing separator kept above: "/sdcard/Docs/sub" gives "/sdcard/Docs/" and
        // then "/sdcard/Docs", the form that file.getPath() produces when browsing down, so the
        // equals check against sPath can match.
        mCurrentPath = mCurrentPath.substring(0, mCurrentPath.length() - 1);
        getFilesInDir(mCurrentPath);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.sortView) {
            // With nothing listed there is nothing to sort, so a toast appears instead of the
            // popup.
            if (mFileAdapter.hasEmptyView()) {
                ToastUtils.showShort(getString(R.string.no_file));
                return;
            }
            // isDestroyOnDismiss(false) keeps the single mFilePopup reusable across openings.
            new XPopup.Builder(mContext).atView(v).isDestroyOnDismiss(false).hasShadowBg(false)
                    .isLightStatusBar(true).asCustom(mFilePopup).show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // position indexes the adapter's current list, which may be filtered, so the file comes
        // from the adapter and not from mFiles.
        File file = mFileAdapter.getItem(position);
        if (v.getId() == R.id.tvInfo) {
            FileInfoDialog fileInfoDialog = new FileInfoDialog(this);
            fileInfoDialog.show();

            DialogFileInfoBinding binding = fileInfoDialog.getBinding();
            File dir = FileUtils.getFileByPath(file.getPath());

            // Checks run in order and the first match picks the icon: folder, then image, video
            // and audio by MIME type, then office, zip, pdf and txt by path suffix, and a generic
            // icon otherwise. Suffix checks are case-sensitive, so "REPORT.PDF" gets the generic
            // icon.
            if (FileUtils.isDir(dir)) {
                binding.iconView.setImageResource(R.drawable.ic_file_folder);
            } else if (MimeUtils.isImgMimeType(file.getPath())) {
                binding.iconView.setImageResource(R.drawable.ic_file_img);
            } else if (MimeUtils.isVideoMimeType(file.getPath())) {
                binding.iconView.setImageResource(R.drawable.ic_file_video);
            } else if (MimeUtils.isAudioMimeType(file.getPath())) {
                binding.iconView.setImageResource(R.drawable.ic_file_music);
            } else if (file.getPath().endsWith(".doc") || file.getPath().endsWith(".docx")) {
                binding.iconView.setImageResource(R.drawable.ic_file_word);
            } else if (file.getPath().endsWith(".xls") || file.getPath().endsWith(".xlsx")) {
                binding.iconView.setImageResource(R.drawable.ic_file_excel);
            } else if (file.getPath().endsWith(".ppt") || file.getPath().endsWith(".pptx")) {
                binding.iconView.setImageResource(R.drawable.ic_file_ppt);
            } else if (file.getPath().endsWith(".zip")) {
                binding.iconView.setImageResource(R.drawable.ic_file_zip);
            } else if (file.getPath().endsWith(".pdf")) {
                binding.iconView.setImageResource(R.drawable.ic_file_pdf);
            } else if (file.getPath().endsWith(".txt")) {
                binding.iconView.setImageResource(R.drawable.ic_file_txt);
            } else {
                binding.iconView.setImageResource(R.drawable.ic_file_other);
            }
            binding.nameView.setText(file.getName());

            // Shows the date as yyyy/MM/dd, then two tabs, then the entry count for folders or
            // FileUtils.getSize of the file otherwise.
            String content = TimeUtil.timeByPattern(file.lastModified(), "yyyy/MM/dd");
            content += "\t\t";
            content += file.isDirectory() ? (FileUtils.listFilesInDir(file).size() + getString(R.string.items)) : FileUtils.getSize(file);
            binding.infoView.setText(content);

            // The lambdas capture this file and position, so later actions apply to the row that
            // opened the dialog.
            binding.deleteView.setOnClickListener(v1 -> openDeleteDialog(fileInfoDialog, file, position, v1));

            binding.renameView.setOnClickListener(v1 -> openRenameDialog(fileInfoDialog, file, v1));
        } else if (v.getId() == R.id.tvDel) {
            // Folders are not deleted from here; the user gets a toast instead.
            if (file.isDirectory()) {
                ToastUtils.showShort(R.string.file_del_tips);
                return;
            }
            DelDialog delDialog = new DelDialog(this);
            delDialog.show();
            delDialog.getBinding().confirmView.setOnClickListener(v1 -> confirmDelete(delDialog, file, position, v1));
        } else {
            // A row tap on a folder moves into it; any other entry is handed to
            // IntentUtil.openDoc.
            if (file.isDirectory()) {
                mCurrentPath = file.getPath();
                getFilesInDir(mCurrentPath);
            } else {
                IntentUtil.openDoc(mContext, file.getPath());
            }
        }
    }

    public static int compareByName(File file1, File file2) {
        return file1.getName().compareToIgnoreCase(file2.getName());
    }

    public static int compareByModified(File file1, File file2) {
        long modified1 = file1.lastModified();
        long modified2 = file2.lastModified();
        // Long.compare gives ascending order without the overflow that subtracting two longs could
        // cause.
        return Long.compare(modified1, modified2);
    }

    public static int compareBySize(File file1, File file2) {
        long size1 = file1.length();
        long size2 = file2.length();
        return Long.compare(size1, size2);
    }

    /**
     * Reached from the delete dialog opened through the info dialog. The dialog closes first, and
     * on a failed delete the lists stay unchanged. On success the file is removed from mFiles by
     * identity and from the adapter by row position.
     */
    private void confirmDeleteItem(DelDialog delDialog, File file, int position, View v) {
        delDialog.dismiss();
        if (!FileUtils.delete(file)) {
            ToastUtils.showShort(R.string.file_delete_fail);
            return;
        }
        mFiles.remove(file);
        mFileAdapter.removeAt(position);
    }

    /**
     * Same steps as confirmDeleteItem, reached from the row's own delete button.
     */
    private void confirmDelete(DelDialog delDialog, File file, int position, View v) {
        delDialog.dismiss();
        if (!FileUtils.delete(file)) {
            ToastUtils.showShort(R.string.file_delete_fail);
            return;
        }
        mFiles.remove(file);
        mFileAdapter.removeAt(position);
    }

    /**
     * Sorts the given list in place and ascending, then redraws the adapter. An unknown sortType
     * leaves the order as it is but still redraws.
     */
    private void listSort(int sortType, List<File> files) {
        // 1: by modified time, 2: by name, 3: by size
        switch (sortType) {
            case 1:
                Collections.sort(files, FileActivity::compareByModified);
                break;
            case 2:
                Collections.sort(files, FileActivity::compareByName);
                break;
            case 3:
                Collections.sort(files, FileActivity::compareBySize);
                break;
        }
        mFileAdapter.notifyDataSetChanged();
    }

    /**
     * The info dialog is closed before the folder check, so a folder tap only shows the toast.
     */
    private void openDeleteDialog(FileInfoDialog fileInfoDialog, File file, int position, View v) {
        fileInfoDialog.dismiss();
        if (file.isDirectory()) {
            ToastUtils.showShort(R.string.file_del_tips);
            return;
        }
        DelDialog delDialog = new DelDialog(this);
        delDialog.show();
        delDialog.getBinding().confirmView.setOnClickListener(v1 -> confirmDeleteItem(delDialog, file, position, v1));
    }

    private void openRenameDialog(FileInfoDialog fileInfoDialog, File file, View v) {
        //打开重命名弹窗
        fileInfoDialog.dismiss();
        RenameDialog renameDialog = new RenameDialog(this);
        renameDialog.show();

        DialogRenameBinding binding = renameDialog.getBinding();
        // A blank name after trimming shows a toast and keeps the dialog open.
        binding.confirmView.setOnClickListener(v1 -> {
            //获取新的名字
            String newName = binding.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(R.string.name_empty);
                return;
            }

            //重命名
            boolean renamed;
            if (file.isDirectory()) {
                renamed = FileUtils.rename(file, newName);
            } else {
                // For files, the entered name gets "." plus FileUtils.getFileExtension of the old path appended,
                // when the old name has one. Folders take the name as entered.
                String extension = FileUtils.getFileExtension(file.getPath());
                renamed = FileUtils.rename(file, extension.isEmpty() ? newName : newName + "." + extension);
            }
            // A failed rename shows a toast and leaves the dialog open.
            if (!renamed) {
                ToastUtils.showShort(R.string.rename_fail);
                return;
            }

            //刷新重命名后的列表
            getFilesInDir(mCurrentPath);

            //关闭弹窗
            renameDialog.dismiss();
        });
    }
}
