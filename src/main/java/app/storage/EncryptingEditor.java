/*
 * Wraps the editor of the SecureSharedPreferences' underlying preferences. Each put turns its
 * value into text, encrypts it with SecureSharedPreferences.encryptValue and writes it with
 * putString (or putStringSet for sets) under SecureSharedPreferences.hashKey of the key. remove
 * hashes the key the same way, so it deletes exactly what a put wrote. clear, apply and commit
 * pass straight to the delegate, so nothing reaches storage until apply or commit.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import uk.gov.ralvavo.ptcalc.app.data.SecureSharedPreferences;

// Writes every value as an encrypted string under a transformed key.
public final class EncryptingEditor implements SharedPreferences.Editor {
    public final SharedPreferences.Editor delegate;
    public final SecureSharedPreferences encryptor;

    /**
     * Opens one delegate editor per instance, so every put on this instance is batched into the
     * same pending edit.
     */
    public EncryptingEditor(SecureSharedPreferences secureSharedPreferences) {
        this.encryptor = secureSharedPreferences;
        SharedPreferences.Editor edit = secureSharedPreferences.preferences.edit();
        this.delegate = edit;
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        this.delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.delegate.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String str, boolean z) {
        // The boolean is stored as the text "true" or "false", so the reading side must parse it
        // back; putInt("n", 5) likewise stores the encrypted text "5".
        this.delegate.putString(SecureSharedPreferences.hashKey(str), SecureSharedPreferences.encryptValue(this.encryptor, Boolean.toString(z)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String str, float f) {
        this.delegate.putString(SecureSharedPreferences.hashKey(str), SecureSharedPreferences.encryptValue(this.encryptor, String.valueOf(f)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String str, int i) {
        this.delegate.putString(SecureSharedPreferences.hashKey(str), SecureSharedPreferences.encryptValue(this.encryptor, String.valueOf(i)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String str, long j) {
        this.delegate.putString(SecureSharedPreferences.hashKey(str), SecureSharedPreferences.encryptValue(this.encryptor, String.valueOf(j)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String str, String str2) {
        this.delegate.putString(SecureSharedPreferences.hashKey(str), SecureSharedPreferences.encryptValue(this.encryptor, str2));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String str, Set set) {
        // A null key or null set writes nothing and does not remove an existing entry; the editor
        // is still returned for chaining.
        if (!(str == null || set == null)) {
            HashSet hashSet = new HashSet(set.size());
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // Each element is encrypted on its own, while the key is hashed once for the whole
                // set.
                String encryptValue = SecureSharedPreferences.encryptValue(this.encryptor, (String) it.next());
                // A null result throws before putStringSet runs, so a partly encrypted set is
                // never written.
                Objects.requireNonNull(encryptValue);
                hashSet.add(encryptValue);
            }
            this.delegate.putStringSet(SecureSharedPreferences.hashKey(str), hashSet);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String str) {
        // Hashing here must match the puts, or the stored entry would stay in place.
        this.delegate.remove(SecureSharedPreferences.hashKey(str));
        return this;
    }
}
