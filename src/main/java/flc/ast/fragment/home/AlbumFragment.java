/*
 * Shows the files in the "work" folder of the app's external-first files directory as a two-column
 * grid. In edit mode a tap toggles that position in the adapter's selected set, and delSelItem
 * removes the selected files from both the list and the disk. Outside edit mode a tap stores the
 * file path in a static field of AlbumActivity and opens GesTureLockActivity. The static isChange
 * flag lets other screens ask for a reload, which happens on the next onResume.
 */
package flc.ast.fragment.home;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.activity.GesTureLockActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.FragmentMediaBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class AlbumFragment extends BaseNoModelFragment<FragmentMediaBinding> {

    /**
     * Consumed and reset by onResume, so a single change triggers only one reload.
     */
    public static boolean isChange = false;
    private AlbumAdapter mAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_media;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.recyclerView.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    public void initData() {
        loadData();
    }

    public void loadData(){
        // Replaces the adapter's whole list with the current folder contents.
        List<File> lists = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/work"));
        mAlbumAdapter.setList(lists);
    }

    public void setEdit(boolean isEdit) {
        mAlbumAdapter.editable = isEdit;
        // Leaving edit mode clears the selections so that stale positions are not reused when
        // editing starts again.
        if (!isEdit) {
            SparseBooleanArray positions = mAlbumAdapter.selectedPositions;
            if (positions != null && positions.size() != 0) {
                positions.clear();
                mAlbumAdapter.notifyDataSetChanged();
            }
        }
        mAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
        @NonNull View view, int position) {
        if (mAlbumAdapter.editable) {
            SparseBooleanArray positions = mAlbumAdapter.selectedPositions;
            if (positions.get(position)) {
                // Deleting the key rather than storing false keeps the array's size equal to the
                // number of selected items, which delSelItem relies on.
                positions.delete(position);
            } else {
                positions.put(position, true);
            }
            mAlbumAdapter.notifyItemChanged(position);
        } else {
            File file = mAlbumAdapter.getItem(position);
            // Set before the start call so that the file path is in place when the next screen
            // runs.
            AlbumActivity.sFilePath = file.getPath();
            startActivity(GesTureLockActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isChange) {
            isChange = false;
            loadData();
        }
    }

    public void delSelItem() {
        if (mAlbumAdapter.hasEmptyView()) {
            return;
        }
        SparseBooleanArray positions = mAlbumAdapter.selectedPositions;
        // Files are collected before any removal, because removing shifts positions. For example,
        // with items 1 and 3 selected out of 5, removing item 1 first would move old item 3 to
        // index 2.
        int n = positions.size();
        List<File> tempList = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            int position = positions.keyAt(i);
            // Positions outside the current item count are skipped.
            if (position >= 0 && position < mAlbumAdapter.getItemCount())
                tempList.add(mAlbumAdapter.getItem(position));
        }
        positions.clear();
        for (File item : tempList) {
            mAlbumAdapter.remove(item);
            // Each file is removed from the grid and then deleted from disk.
            FileUtils.delete(item);
        }
    }

    public void addData(File data) {
        mAlbumAdapter.addData(data);
    }


}
