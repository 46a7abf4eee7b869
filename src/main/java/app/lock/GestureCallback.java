package app.lock;

import java.util.ArrayList;

/**
 * Told the result of drawing a new pattern (GestureLockLayout mode 0).
 */
public interface GestureCallback {
    void onPasswordResult(boolean success, ArrayList pattern);
}
