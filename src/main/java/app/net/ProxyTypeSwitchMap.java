package app.net;

import java.net.Proxy;

/**
 * Ordinal lookup tables used by switch statements over {@link Proxy.Type}.
 */
public abstract class ProxyTypeSwitchMap {
    /**
     * Sized by Proxy.Type.values() so every ordinal is a valid index; SOCKS keeps the default 0.
     */
    public static final int[] $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];

    static {
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
    }
}
