/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

public class NativeItemEventListener {

    public final NativeItem item;

    public NativeItemEventListener(NativeItem item) {
        this.item = item;
    }
}
