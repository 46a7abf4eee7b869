package view;

import app.picker.PickConfig;
import app.picker.PickRequest;

import app.dispatch.AdEventDispatcher;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class HomePermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;
    public final int mode;

    public HomePermissionCallback(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.mode = i;
    }

    @Override
    public final void onGranted() {
        PickRequest sp = AdEventDispatcher.ofActivity(this.fragment.mActivity).createRequest(this.mode == 0 ? 1 : 2);
        ((PickConfig) sp.config).maxCount = 20;
        sp.forResult(new AdEventDispatcher(this, 8));
    }
}
