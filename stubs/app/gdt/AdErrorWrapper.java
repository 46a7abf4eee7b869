/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {

    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
