/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): type only, no ads are loaded. */
package com.qq.e.ads.banner2;

public class UnifiedBannerView {

    /** No ad is ever loaded, so there is no price: -1. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }
}
