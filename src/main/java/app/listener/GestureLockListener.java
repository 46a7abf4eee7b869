/*
 * Handles the result of drawing a gesture lock. On failure it shows an error toast and resets the
 * gesture. On success it stores the pattern under "myPassword". If ConfidentialActivity.isForget
 * is set, it clears the flag, marks "isHavePassword" true and only closes the screen; otherwise it
 * opens ConfidentialActivity and then closes.
 */
package app.listener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.ConfidentialActivity;
import flc.ast.activity.GesTureLockActivity;

import java.util.ArrayList;

import app.lock.GestureCallback;
import app.lock.GestureResultListener;

import stark.common.basic.utils.SPUtil;

public final class GestureLockListener implements GestureCallback, GestureResultListener {

    public final GesTureLockActivity activity;

    public GestureLockListener(GesTureLockActivity gesTureLockActivity) {
        this.activity = gesTureLockActivity;
    }

    @Override
    public void onPasswordResult(boolean success, ArrayList pattern) {
        GesTureLockActivity gesTureLockActivity = this.activity;
        if (!success) {
            ToastUtils.showShort(gesTureLockActivity.mContext.getString(R.string.text_password_error));
            GesTureLockActivity.resetGestureOf(gesTureLockActivity);
            return;
        }
        // The list's toString form is what gets saved, for example a pattern of 1, 2, 5 is stored
        // as "[1, 2, 5]".
        SPUtil.putString(gesTureLockActivity.mContext, "myPassword", pattern.toString());
        if (ConfidentialActivity.isForget) {
            // The static flag is cleared before finishing, so a later success takes the normal
            // path.
            ConfidentialActivity.isForget = false;
            SPUtil.putBoolean(gesTureLockActivity.mContext, "isHavePassword", true);
            gesTureLockActivity.finish();
            return;
        }
        gesTureLockActivity.startActivity(ConfidentialActivity.class);
        gesTureLockActivity.finish();
    }
}
