/* Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served): does nothing harmful. */
package com.bytedance.msdk.api;

import android.util.SparseArray;

/** The mediation side of an ad event: gets the event code and its values in one array. */
public interface Bridge {
    void apply(SparseArray<Object> values);
}
