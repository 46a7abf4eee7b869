/*
 * Hosts a three-page pager and routes four toolbar controls by the index of the page being shown:
 * 2 means the album page, and 0 or 1 a media page. initView creates the page fragments once and
 * keeps them in fields, so the static accessors and the dialog confirm handler reach the same
 * instances the pager shows. Adding on a media page starts a permission request, while adding on
 * the album page opens a name dialog whose confirm creates the folder.
 */
package flc.ast.fragment;

import app.listener.DispatchClickListener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.DialogCreateDirBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.CreateDirDialog;
import flc.ast.fragment.home.AlbumFragment;
import flc.ast.fragment.home.MediaFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import view.HomeTabConfigurator;
import view.HomePermissionCallback;
import view.TabPagerAdapter;
import view.TabStyleListener;

/**
 * Three tabs: photos, videos (MediaFragment 0 and 1) and locked albums (AlbumFragment). Add, edit
 * and delete act on the current tab; each tab keeps its own edit state.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private MediaFragment mPhotoFragment;
    private MediaFragment mVideoFragment;
    private AlbumFragment mAlbumFragment;
    /**
     * One flag per page, indexed the same way as the pager (0 photos, 1 videos, 2 albums). All
     * three start false.
     */
    private final boolean[] mEdit = new boolean[3];

    /**
     * These accessors let helpers outside this class reach the page fragments. They return null
     * until initView has run.
     */
    public static MediaFragment getFirstTab(HomeFragment fragment) {
        return fragment.mPhotoFragment;
    }

    public static MediaFragment getSecondTab(HomeFragment fragment) {
        return fragment.mVideoFragment;
    }

    /**
     * Confirm of the new album dialog: makes the folder under the work folder and lists it.
     */
    public static void onCreateDirConfirm(HomeFragment fragment, DialogCreateDirBinding binding, CreateDirDialog dialog, View view) {
        // trim makes a name of only spaces count as empty. Such a name is rejected with a toast
        // and the dialog stays open.
        String name = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.screens_album_name_empty);
            return;
        }
        // The new folder goes inside a "work" directory under the path that
        // getFilesPathExternalFirst returns. mkdirs also creates "work" itself the first time.
        File dir = new File(PathUtils.getFilesPathExternalFirst() + "/work", name);
        // An existing folder is already listed.
        if (dir.mkdirs()) {
            // mkdirs also returns false when creation fails. In that case nothing is added, but
            // the dialog still closes.
            fragment.mAlbumFragment.addData(dir);
        }
        dialog.dismiss();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        String[] titles = getResources().getStringArray(R.array.screens_home_tabs);
        mPhotoFragment = MediaFragment.newInstance(0);
        mVideoFragment = MediaFragment.newInstance(1);
        mAlbumFragment = new AlbumFragment();
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(mPhotoFragment, mVideoFragment, mAlbumFragment));
        // All three tabs stay alive: getFirstTab/getSecondTab must name the shown pages.
        mDataBinding.viewPager.setOffscreenPageLimit(2);
        // The pages are nested in this fragment, so they belong to its child fragment manager
        // rather than the activity's.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), getLifecycle(), fragments, titles));
        // HomeTabConfigurator is given this fragment and the titles, and sets up each tab as the
        // mediator attaches.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new HomeTabConfigurator(this, titles)).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabStyleListener());
        mDataBinding.addView.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
        mDataBinding.settingView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The index is read at click time, so every action applies to whichever page is shown
        // right now.
        int pos = mDataBinding.viewPager.getCurrentItem();
        // On page 2 this holds the video page, but it is never used there because each branch
        // checks for pos == 2 first.
        MediaFragment media = pos == 0 ? mPhotoFragment : mVideoFragment;
        if (v == mDataBinding.addView) {
            if (pos == 2) {
                CreateDirDialog dialog = new CreateDirDialog(mActivity);
                dialog.show();
                DialogCreateDirBinding binding = dialog.getBinding();
                // The listener is set after show(). DispatchClickListener gets this fragment, the
                // binding and the dialog, which are the same values onCreateDirConfirm takes.
                binding.confirmView.setOnClickListener(new DispatchClickListener(4, this, binding, dialog));
            } else {
                // Media pages ask for the image and video permission first. HomePermissionCallback
                // gets this fragment and the page index, so the photo and video pages can be told
                // apart.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").callback(new HomePermissionCallback(this, pos)).request();
            }
        } else if (v == mDataBinding.editView) {
            // Only the current page's flag flips, and its new value is pushed to that page. For
            // example, two taps on page 1 set mEdit[1] to true and then false, and leave 0 and 2
            // untouched.
            mEdit[pos] = !mEdit[pos];
            if (pos == 2) {
                mAlbumFragment.setEdit(mEdit[pos]);
            } else {
                media.setEdit(mEdit[pos]);
            }
        } else if (v == mDataBinding.deleteView) {
            if (pos == 2) {
                // The page itself decides which items are selected; this fragment keeps no
                // selection of its own.
                mAlbumFragment.delSelItem();
            } else {
                media.delSelItem();
            }
        } else if (v == mDataBinding.settingView) {
            // This uses the base class's startActivity(Class) overload.
            startActivity(SettingActivity.class);
        }
    }
}
