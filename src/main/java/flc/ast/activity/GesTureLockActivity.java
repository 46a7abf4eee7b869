/*
 * Gesture lock screen that either records a new pattern or checks one against a stored answer. It
 * reads the shared-preference keys "isHavePassword" and "myPassword" to pick the lock layout's
 * mode and answer. One GestureLockListener handles resets and a second handles verification.
 * Forgetting the pattern hands off to ConfidentialActivity.
 */
package flc.ast.activity;

import common.ResetGestureRunnable;

import app.listener.GestureLockListener;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGestureLockBinding;

import stark.common.basic.utils.SPUtil;

public class GesTureLockActivity extends BaseAc<ActivityGestureLockBinding> {

    private void resetGesture() {
        // Runs ResetGestureRunnable after 500 ms on a Handler bound to the calling thread's
        // looper, so the drawn pattern stays visible briefly first.
        new Handler().postDelayed(new ResetGestureRunnable(this, 2), 500);
    }

    public static void resetGestureOf(GesTureLockActivity activity) {
        activity.resetGesture();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_gesture_lock;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        boolean isHavePassword = SPUtil.getBoolean(mContext, "isHavePassword", false);
        // INVISIBLE keeps the tip's space in the layout, so the lock area does not shift.
        mDataBinding.tipView.setVisibility(isHavePassword ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.lockLayout.setDotCount(3);
        mDataBinding.lockLayout.setMinCount(3);

        if (!isHavePassword) {
            mDataBinding.lockLayout.setMode(0);
        } else {
            mDataBinding.lockLayout.setMode(1);
            String myPassword = SPUtil.getString(mContext, "myPassword", "");
            mDataBinding.lockLayout.setAnswer(myPassword);
        }
        mDataBinding.lockLayout.setOnLockResetListener(new GestureLockListener(this));
        mDataBinding.lockLayout.setOnLockVerifyListener(new GestureLockListener(this));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvForgetPwd) {
            // The static flag is set before the start so ConfidentialActivity can read it, and
            // this screen then closes.
            ConfidentialActivity.isForget = true;
            startActivity(ConfidentialActivity.class);
            finish();
        }
    }
}
