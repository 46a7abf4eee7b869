/*
 * Permission callback for the file fragment. When access is granted it hides the permission prompt
 * and lists the files at the path the fragment holds.
 */
package view;

import android.view.View;

import flc.ast.fragment.FileFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class FileFragmentPermissionCallback extends StkPermissionHelper.ACallback {
    public final FileFragment fragment;

    public FileFragmentPermissionCallback(FileFragment fileFragment) {
        this.fragment = fileFragment;
    }

    @Override
    public final void onGranted() {
        // INVISIBLE hides the prompt but, unlike GONE, keeps its layout space.
        fragment.mDataBinding.permissionView.setVisibility(View.INVISIBLE);
        FileFragment.accessGetFilesInDir(fragment, FileFragment.accessPath(fragment));
    }
}
