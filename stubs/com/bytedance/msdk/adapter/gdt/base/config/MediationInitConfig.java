/* Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served): does nothing harmful. */
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.api.Bridge;

public class MediationInitConfig {

    public Bridge initCallback;
}
