package common;

import flc.ast.activity.GesTureLockActivity;

/**
 * Clears the lock view of the activity; posted after a wrong pattern (type 2 is the only one used).
 */
public final class ResetGestureRunnable implements Runnable {
    public final GesTureLockActivity activity;
    public final int type;

    public ResetGestureRunnable(GesTureLockActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        activity.mDataBinding.lockLayout.resetGesture();
    }
}
