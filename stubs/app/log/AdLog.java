/* Stand-in for the ad log glue (app.log, not served): writes to logcat. */
package app.log;

import android.util.Log;

public final class AdLog {

    public static void d(String message) {
        Log.d("AdLog", message);
    }
}
