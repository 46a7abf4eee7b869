/*
 * When the permission is granted, builds a picker request for the album activity with
 * createRequest(3), allows at most 20 items, and sends the result to an AdEventDispatcher made
 * with id 4.
 */
package app.listener;

import flc.ast.activity.AlbumActivity;

import app.dispatch.AdEventDispatcher;
import app.picker.PickRequest;

import stark.common.basic.utils.StkPermissionHelper;

public final class AlbumPermissionCallback extends StkPermissionHelper.ACallback {

    public final AlbumActivity activity;

    public AlbumPermissionCallback(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    @Override
    public final void onGranted() {
        PickRequest request = AdEventDispatcher.ofActivity(this.activity).createRequest(3);
        request.config.maxCount = 20;
        request.forResult(new AdEventDispatcher(this, 4));
    }
}
