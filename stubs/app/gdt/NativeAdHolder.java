/* Stand-in for the GDT ad glue (app.gdt, not served): holders only, no ads are loaded. */
package app.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.api.Bridge;
import com.qq.e.comm.util.AdError;

public class NativeAdHolder {

    public Bridge callback;

    /** Sends the load failure (code 60001, error under 50006) to the callback, if any. */
    public static void notifyError(NativeAdHolder holder, AdError adError) {
        if (holder.callback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(50006, new AdErrorWrapper(adError));
            holder.callback.apply(values);
        }
    }
}
