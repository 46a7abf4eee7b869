/* Stand-in for the mediation bridge glue (app.bridge, not served): holders only, no ads are loaded. */
package app.bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class InitHolder {

    public MediationInitConfig initConfig;
}
