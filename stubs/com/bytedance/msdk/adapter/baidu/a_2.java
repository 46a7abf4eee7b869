/* Stand-in for the ByteDance GroMore mediation SDK (com.bytedance.msdk, not served): does nothing harmful. */
package com.bytedance.msdk.adapter.baidu;

import android.util.Log;
import android.util.SparseArray;

/** Event helpers of the adapters. */
public final class a_2 {

    /** Puts the event code under codeKey and the result class under classKey. */
    public static void h(int code, SparseArray<Object> values, int codeKey, int classKey, Class<?> resultClass) {
        values.put(codeKey, code);
        values.put(classKey, resultClass);
    }

    /** Logs a message with a value. */
    public static void v(String message, Object value) {
        Log.d("msdk", message + value);
    }
}
