/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.bytedance.msdk.api.Bridge;

public class ExpressVideoHolder {

    public Bridge target;
}
