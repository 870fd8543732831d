/*
 * Implements Android's SharedPreferences by forwarding every call to a SecureSharedPreferences
 * held in a Kotlin Lazy, so callers can hold a preferences object before the secure instance has
 * been built. Each method resolves the Lazy when it is called. When SecurePreferenceFactory.create
 * builds this object, that first resolution may already have been started on a background thread.
 * Reads, contains checks and listener registration go straight through to the resolved instance,
 * while edits are routed through an EncryptingEditor.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference;

import app.storage.EncryptingEditor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import uk.gov.ralvavo.ptcalc.app.data.SecureSharedPreferences;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class LazySharedPreferences implements SharedPreferences {
    /**
     * Expected to yield a SecureSharedPreferences; every method casts getValue() to that type, so
     * any other value fails with ClassCastException on first use.
     */
    public final Lazy lazyPreferences;

    public LazySharedPreferences(final Lazy lazyPreferences) {
        this.lazyPreferences = lazyPreferences;
    }

    @Override
    public Map<String, ?> getAll() {
        // Unlike the other readers, no null check runs here; getValue() returns the instance,
        // building it first if the Lazy has not yet been resolved.
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getAll();
    }

    @Override
    public String getString(final String key, final String defValue) {
        // The null check runs before getValue(), so a null key throws NullPointerException without
        // forcing the secure instance to be built.
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(final String key, final Set<String> defValues) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getStringSet(key, defValues);
    }

    @Override
    public int getInt(final String key, final int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getInt(key, defValue);
    }

    @Override
    public long getLong(final String key, final long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getLong(key, defValue);
    }

    @Override
    public float getFloat(final String key, final float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(final String key, final boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).getBoolean(key, defValue);
    }

    @Override
    public boolean contains(final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((SecureSharedPreferences) lazyPreferences.getValue()).contains(key);
    }

    @Override
    public Editor edit() {
        // Writes are routed through an EncryptingEditor wrapping the resolved instance rather than
        // through that instance's own editor.
        final SecureSharedPreferences preferences = (SecureSharedPreferences) lazyPreferences.getValue();
        return new EncryptingEditor(preferences);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(
            final OnSharedPreferenceChangeListener listener
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((SecureSharedPreferences) lazyPreferences.getValue()).registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            final OnSharedPreferenceChangeListener listener
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((SecureSharedPreferences) lazyPreferences.getValue()).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
