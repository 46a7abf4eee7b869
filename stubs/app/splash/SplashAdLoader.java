/* Stand-in for the splash ad glue (app.splash, not served). */
package app.splash;

import android.widget.FrameLayout;

import app.dispatch.AdEventDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    boolean isReady();

    void onSplashLoad(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventDispatcher dispatcher);
}
