/*
 * When the permission is granted, builds a picker request for the diary activity with
 * createRequest(1), limits it to one item, and sends the result to an AdEventDispatcher made with
 * id 5.
 */
package app.listener;

import flc.ast.activity.DiaryActivity;

import app.dispatch.AdEventDispatcher;
import app.picker.PickRequest;

import stark.common.basic.utils.StkPermissionHelper;

public final class DiaryPermissionCallback extends StkPermissionHelper.ACallback {

    public final DiaryActivity activity;

    public DiaryPermissionCallback(DiaryActivity diaryActivity) {
        this.activity = diaryActivity;
    }

    @Override
    public final void onGranted() {
        PickRequest request = AdEventDispatcher.ofActivity(this.activity).createRequest(1);
        request.config.maxCount = 1;
        request.forResult(new AdEventDispatcher(this, 5));
    }
}
