/* Stand-in for the mediation bridge glue (app.bridge, not served): holders only, no ads are loaded. */
package app.bridge;

import com.bytedance.msdk.api.Bridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerHolder {

    public Bridge mGMAd;
    public boolean notified;
    public UnifiedBannerView target;
    public BannerConfig config;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
