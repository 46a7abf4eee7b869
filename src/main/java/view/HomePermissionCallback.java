package view;

import ad.AdManager;
import ad.AdRequest;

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
        AdRequest sp = AdEventDispatcher.ofActivity(this.fragment.mActivity).createRequest(this.mode == 0 ? 1 : 2);
        ((AdManager) sp.target).delay = 20;
        sp.execute(new AdEventDispatcher(this, 8));
    }
}
