package app.lock;

import java.util.ArrayList;

/**
 * Told the result of checking a pattern against the answer (GestureLockLayout mode 1).
 */
public interface GestureResultListener {
    void onPasswordResult(boolean success, ArrayList pattern);
}
