/* Stand-in for the mediation bridge glue (app.bridge, not served): holders only, no ads are loaded. */
package app.bridge;

import com.bytedance.msdk.api.Bridge;

public class BannerConfig {

    public Loader loader;

    /** Receives the outcome of a banner load. */
    public static class Loader {

        public boolean isClientBidding;
        public boolean isMultiBidding;

        public void notifyAdSuccess(BannerHolder holder, Bridge ad) {
        }

        public void notifyAdFailed(int code, String message) {
        }
    }
}
