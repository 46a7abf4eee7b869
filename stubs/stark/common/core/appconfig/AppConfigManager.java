/* Stand-in for the maker's framework (stark.common.core.appconfig.AppConfigManager, not served): remote ad config;
   no ad SDK is served, so ads are blocked and the splash ad is off. */
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfigManager {

    private static final AppConfigManager sInstance = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return sInstance;
    }

    public boolean isAdBlocked(Activity activity) {
        return true;
    }

    public boolean isSplashAdOn() {
        return false;
    }
}
