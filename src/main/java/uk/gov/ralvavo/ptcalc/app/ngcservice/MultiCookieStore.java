/*
 * Implements java.net.CookieStore by routing each per-URI operation through selectStore, which
 * returns this instance's default store. The aggregate reads, getCookies and getURIs, copy the
 * default store's contents into a new list and return that list read-only. The static
 * cookieSources map is shared by every instance, and while it is empty every call lands on
 * defaultCookieStore.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiCookieStore implements CookieStore {
    public static final Map<String, CookieSourceEntry> cookieSources = new HashMap();
    /**
     * Each instance gets its own store, taken from a new java.net.CookieManager, so every
     * MultiCookieStore keeps its cookies in memory separately from other instances.
     */
    public final CookieStore defaultCookieStore = new CookieManager().getCookieStore();

    public final CookieStore selectStore(URI uri) {
        // Any registered source entry is unsupported and fails here
        for (CookieSourceEntry cookieSourceEntry : cookieSources.values()) {
            throw null;
        }
        return this.defaultCookieStore;
    }

    @Override
    public void add(URI uri, HttpCookie httpCookie) {
        selectStore(uri).add(uri, httpCookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return selectStore(uri).get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        // The result is a new list wrapped as unmodifiable, so callers cannot change the
        // underlying store through it.
        List arrayList = new ArrayList();
        arrayList.addAll(this.defaultCookieStore.getCookies());
        for (CookieSourceEntry cookieSourceEntry : cookieSources.values()) {
            throw null;
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public List<URI> getURIs() {
        List arrayList = new ArrayList();
        arrayList.addAll(this.defaultCookieStore.getURIs());
        for (CookieSourceEntry cookieSourceEntry : cookieSources.values()) {
            throw null;
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public int hashCode() {
        return this.defaultCookieStore.hashCode();
    }

    @Override
    public boolean remove(URI uri, HttpCookie httpCookie) {
        return selectStore(uri).remove(uri, httpCookie);
    }

    @Override
    public boolean removeAll() {
        for (CookieSourceEntry cookieSourceEntry : cookieSources.values()) {
            throw null;
        }
        return this.defaultCookieStore.removeAll();
    }
}
