package uk.gov.ralvavo.ptcalc.app.data;

import app.storage.EncryptingEditor;

import kotlin.jvm.internal.Intrinsics;

import hashing.Hasher;

import h7.c_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * This class is a SharedPreferences over another preferences file: keys are stored hashed through
 * Hasher.hashKey, and values are stored as encrypted strings under secretKey. Both fields must be
 * set before any read or write.
 */
public final class SecureSharedPreferences implements SharedPreferences {
    public SharedPreferences preferences;
    public c_2 secretKey;

    /**
     * An empty or null value is returned as it is, without being encrypted. An encryption failure
     * returns null instead of throwing, so callers must treat null as a failed write.
     */
    public static final String encryptValue(SecureSharedPreferences securePrefs, String value) {
        securePrefs.getClass();
        if (!TextUtils.isEmpty(value)) {
            try {
                Intrinsics.checkNotNull(value);
                c_2 secretKey = securePrefs.secretKey;
                Intrinsics.checkNotNull(secretKey);
                String string = h7.d_2.b(value, secretKey).toString();
                value = string;
                return value;
            } catch (GeneralSecurityException | UnsupportedEncodingException unused) {
                return null;
            }
        }
        return value;
    }

    /**
     * The salt is made once as a random UUID and then reused. commit is used so it is on disk
     * before anything derived from it is used; a new salt would make existing data unreadable.
     */
    public static String getOrCreateSalt(Context context) {
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("SALT_KEY_V2", null);
        if (string == null) {
            string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SALT_KEY_V2", string).commit();
        }
        return string;
    }

    /**
     * Empty input passes through unchanged. A value that cannot be decrypted yields null rather
     * than an exception.
     */
    public final String decryptValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            Intrinsics.checkNotNull(value);
            h7.a_2 cipherText = new h7.a_2(value);
            c_2 secretKey = this.secretKey;
            Intrinsics.checkNotNull(secretKey);
            return h7.d_2.a(cipherText, secretKey);
        } catch (GeneralSecurityException | UnsupportedEncodingException unused) {
            return null;
        }
    }

    /**
     * A number that cannot be parsed is rethrown as ClassCastException, the exception
     * SharedPreferences readers raise when a value has the wrong type. A value that cannot be
     * decrypted yields defaultValue.
     */
    public final Object decryptValueAs(String encryptedValue, i8.c_2 transform, Object defaultValue) {
        String str = encryptedValue != null ? (String) decryptValue(encryptedValue) : null;
        if (str == null) {
            return defaultValue;
        }
        try {
            return transform.invoke(str);
        } catch (NumberFormatException e2) {
            throw new ClassCastException(e2.getMessage());
        }
    }

    @Override // android.content.SharedPreferences
    public final boolean contains(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // The key is hashed here just as on write, so contains looks up the stored form of the
        // key.
        return sharedPreferences.contains(Hasher.hashKey(key));
    }

    @Override // android.content.SharedPreferences
    public final SharedPreferences.Editor edit() {
        return new EncryptingEditor(this);
    }

    @Override // android.content.SharedPreferences
    public final Map getAll() {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        Map<String, ?> all = sharedPreferences.getAll();
        HashMap hashMap = new HashMap(all.size());
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                try {
                    c_2 secretKey = this.secretKey;
                    Intrinsics.checkNotNull(secretKey);
                    // An entry whose value equals the key's string form is skipped and never
                    // decrypted.
                    if (!Intrinsics.areEqual(value, secretKey.toString())) {
                        Intrinsics.checkNotNull(key);
                        String decryptValue = decryptValue(value.toString());
                        Intrinsics.checkNotNull(decryptValue);
                        hashMap.put(key, decryptValue);
                    }
                } catch (Exception unused) {
                    Intrinsics.checkNotNull(key);
                    String obj = value.toString();
                    hashMap.put(key, obj);
                }
            }
        }
        return hashMap;
    }

    @Override // android.content.SharedPreferences
    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(Hasher.hashKey(key), null);
        // Typed values are stored as encrypted strings, so every getter reads with getString and
        // converts after decrypting.
        return string == null ? defValue : ((Boolean) decryptValueAs(string, SecurePreferences$getBoolean$1.H, Boolean.valueOf(defValue))).booleanValue();
    }

    @Override // android.content.SharedPreferences
    public final float getFloat(String key, float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(Hasher.hashKey(key), null);
        if (string == null) {
            return defValue;
        }
        Object objDecryptValueAs = decryptValueAs(string, SecurePreferences$getFloat$1.H, Float.valueOf(defValue));
        return ((Number) objDecryptValueAs).floatValue();
    }

    @Override // android.content.SharedPreferences
    public final int getInt(String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(Hasher.hashKey(key), null);
        return string == null ? defValue : ((Number) decryptValueAs(string, SecurePreferences$getInt$1.H, Integer.valueOf(defValue))).intValue();
    }

    @Override // android.content.SharedPreferences
    public final long getLong(String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(Hasher.hashKey(key), null);
        if (string == null) {
            return defValue;
        }
        Object objDecryptValueAs = decryptValueAs(string, SecurePreferences$getLong$1.H, Long.valueOf(defValue));
        return ((Number) objDecryptValueAs).longValue();
    }

    @Override // android.content.SharedPreferences
    public final String getString(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(Hasher.hashKey(key), null);
        String strDecryptValue = decryptValue(string);
        // A missing entry and one that cannot be decrypted both fall back to defValue.
        return (string == null || strDecryptValue == null) ? defValue : strDecryptValue;
    }

    @Override // android.content.SharedPreferences
    public final Set getStringSet(String key, Set defValues) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        Set<String> stringSet = sharedPreferences.getStringSet(Hasher.hashKey(key), null);
        if (stringSet == null) {
            return defValues;
        }
        HashSet hashSet = new HashSet(stringSet.size());
        for (String str : stringSet) {
            String strDecryptValue = decryptValue(str);
            // d_2.s is called on each decrypted element, so one element that cannot be decrypted
            // makes the whole call fail instead of returning defValues.
            Intrinsics.checkNotNull(strDecryptValue);
            hashSet.add(strDecryptValue);
        }
        return hashSet;
    }

    @Override // android.content.SharedPreferences
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        // Listeners are attached to the underlying preferences, so the key they receive is the
        // hashed form.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override // android.content.SharedPreferences
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
