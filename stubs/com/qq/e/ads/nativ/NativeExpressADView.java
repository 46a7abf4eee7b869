/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): type only, no ads are loaded. */
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
