/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

public class NativeEntryEventListener {

    public final NativeEntry entry;

    public NativeEntryEventListener(NativeEntry entry) {
        this.entry = entry;
    }
}
