/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.bytedance.msdk.api.Bridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialHolder {

    public UnifiedInterstitialAD ad;
    public Bridge target;
}
