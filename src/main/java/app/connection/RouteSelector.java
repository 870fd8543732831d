/*
 * Chooses, once at construction time, the list of proxies a connection attempt may go through, and
 * reports whether any proxy or postponed route is still left to try. The proxy list comes from the
 * address's own proxy or from its proxy selector, or falls back to a direct connection.
 * nextProxyIndex and postponedRoutes together drive hasNext.
 */
package app.connection;

import http.Address;
import http.Call;
import http.EventListener;
import http.HttpUrl;

import routing.RouteDatabase;

import collections.ListUtils;
import httputil.ImmutableLists;
import kotlin.jvm.internal.Intrinsics;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List proxies;
    public List inetSocketAddresses;
    public final ArrayList postponedRoutes;
    public int nextProxyIndex;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.postponedRoutes = new ArrayList();
        HttpUrl url = address.url;
        Intrinsics.checkNotNullParameter(url, "url");
        List proxyList;
        // An explicit proxy on the address wins outright, and the selector is never consulted.
        Proxy proxy = address.proxy;
        if (proxy != null) {
            proxyList = ListUtils.singletonList(proxy);
        } else {
            URI uri = url.uri();
            // Without a host the selector is skipped, and a direct connection (NO_PROXY) is the
            // single candidate.
            if (uri.getHost() == null) {
                proxyList = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List select = address.proxySelector.select(uri);
                // A null or empty selector result also falls back to NO_PROXY, so the proxy list
                // is never empty. A non-empty result is converted through
                // ImmutableLists.toImmutableList.
                if (select != null && !select.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(select, "proxiesOrNull");
                    proxyList = ImmutableLists.toImmutableList(select);
                } else {
                    proxyList = ImmutableLists.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                }
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // True while unused proxies remain or postponed routes are waiting. For example, with
        // [NO_PROXY], index 0 and no postponed routes, it is true until the index reaches 1.
        return this.nextProxyIndex < this.proxies.size() || !this.postponedRoutes.isEmpty();
    }
}
