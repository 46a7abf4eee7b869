/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeItem {

    public boolean disposed;
    public NativeItemEventListener eventListener;
    public NativeUnifiedADData adData;
}
