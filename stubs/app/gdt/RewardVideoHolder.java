/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.bytedance.msdk.api.Bridge;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class RewardVideoHolder {

    public AdResultHolder adHolder;
    public Bridge callback;
    public RewardVideoAD ad;
}
