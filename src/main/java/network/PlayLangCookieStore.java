/*
 * Cookie store that keeps cookies in the in-memory store of a new java.net.CookieManager. On every
 * add it also stores a PLAY_LANG cookie naming the user's content language. Reads, removal and
 * equality all go to that one delegate store. Lookups through currentStore, and the bulk methods,
 * first check the shared static extraStores map and use the delegate only when that map is empty.
 */
package network;

import localisation.LocalisationPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class PlayLangCookieStore implements CookieStore {

    /**
     * Static, so it is shared by all instances.
     */
    public static final LinkedHashMap extraStores = new LinkedHashMap();
    public final LocalisationPreferences langSettings;
    public final CookieStore delegate;

    public PlayLangCookieStore(LocalisationPreferences langSettings) {
        this.langSettings = langSettings;
        // Each instance gets a fresh in-memory store from its own CookieManager.
        CookieStore cookieStore = (new CookieManager()).getCookieStore();
        Intrinsics.checkNotNullExpressionValue(cookieStore, "getCookieStore(...)");
        this.delegate = cookieStore;
    }

    public final CookieStore currentStore() {
        Iterator iterator = ((Iterable) extraStores.values()).iterator();
        // An entry in extraStores cannot be used here and ends in an exception.
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        } else {
            return this.delegate;
        }
    }

    @Override
    public final void add(URI uri, HttpCookie cookie) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        this.currentStore().add(uri, cookie);
        CookieStore store = this.currentStore();
        // The language cookie is added for the same URI after the caller's cookie. Its value is cy
        // when Welsh content is on and en otherwise. A later add replaces the earlier PLAY_LANG
        // for that URI, so a changed setting shows up on the next add.
        HttpCookie langCookie = new HttpCookie("PLAY_LANG", this.langSettings.shouldShowContentInWelsh() ? "cy" : "en");
        store.add(uri, langCookie);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Two stores are equal only when both are exactly this class and share the same
            // delegate, which matches hashCode.
            return other != null && Intrinsics.areEqual(PlayLangCookieStore.class, other.getClass()) ? Intrinsics.areEqual(this.delegate, ((PlayLangCookieStore) other).delegate) : false;
        }
    }

    @Override
    public final List get(URI uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        List cookies = this.currentStore().get(uri);
        Intrinsics.checkNotNullExpressionValue(cookies, "get(...)");
        return cookies;
    }

    @Override
    public final List getCookies() {
        ArrayList cookies = new ArrayList();
        cookies.addAll((Collection) this.delegate.getCookies());
        Iterator iterator = ((Iterable) extraStores.values()).iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        } else {
            // Returns a copy, so later changes to the delegate do not show in it.
            return kotlin.collections.CollectionsKt.toList(cookies);
        }
    }

    @Override
    public final List getURIs() {
        ArrayList uris = new ArrayList();
        uris.addAll((Collection) this.delegate.getURIs());
        Iterator iterator = ((Iterable) extraStores.values()).iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        } else {
            return kotlin.collections.CollectionsKt.toList(uris);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean remove(URI uri, HttpCookie cookie) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(cookie, "cookie");
        return this.currentStore().remove(uri, cookie);
    }

    @Override
    public final boolean removeAll() {
        Iterator iterator = ((Iterable) extraStores.values()).iterator();
        if (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
            throw null;
        } else {
            boolean booleanValue = true;
            // Starting from true, the AND leaves exactly the delegate's own result.
            booleanValue &= this.delegate.removeAll();
            return booleanValue;
        }
    }
}
