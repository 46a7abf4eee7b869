/*
 * Permission callback for the home fragment. When access is granted it opens a picker from the
 * fragment's activity. Mode 0 requests picker type 1 and any other mode requests type 2.
 */
package view;

import app.picker.PickRequest;

import app.dispatch.AdEventDispatcher;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomePermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public final int mode;

    public HomePermissionCallback(HomeFragment homeFragment, int mode) {
        this.fragment = homeFragment;
        this.mode = mode;
    }

    @Override
    public final void onGranted() {
        PickRequest request = AdEventDispatcher.ofActivity(this.fragment.mActivity).createRequest(this.mode == 0 ? 1 : 2);
        // At most 20 items can be picked. The result goes to an AdEventDispatcher built with this
        // callback and 8.
        request.config.maxCount = 20;
        request.forResult(new AdEventDispatcher(this, 8));
    }
}
