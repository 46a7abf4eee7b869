/*
 * Holds three java.lang.reflect.Method references that are set once in the constructor and stay
 * fixed, since the fields are final.
 */
package ssl.platform;

import java.lang.reflect.Method;

/** A set of reflected methods. */
public final class SslMethodCache {
    public final Method sessionTicketSetter;
    public final Method hostnameSetter;
    public final Method alpnGetter;

    public SslMethodCache(Method sessionTicketSetter, Method hostnameSetter, Method alpnGetter) {
        this.sessionTicketSetter = sessionTicketSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnGetter = alpnGetter;
    }
}
