/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeEntry {

    public boolean disposed;
    public NativeEntryEventListener eventListener;
    public NativeUnifiedADData adData;
}
