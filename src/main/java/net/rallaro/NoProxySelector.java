/*
 * Answers every proxy lookup with a direct connection, ignores connection failures, and is shared
 * through a single INSTANCE.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A proxy selector that always elects to not use a proxy server.
 */
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public List<Proxy> select(URI uri) {
        // A null URI is rejected with IllegalArgumentException, as the ProxySelector contract
        // requires.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    /**
     * Left empty because there is never a proxy to drop or retry.
     */
    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException failure) {
    }
}
