/*
 * Provides the SharedPreferences interface over a private preferences file in which each key is
 * stored as the Base64 SHA-256 hash of its name and each value as AesCbcWithIntegrity cipher text.
 * The constructor derives the secret keys once, from a password and a per-installation salt. Reads
 * hash the key, fetch the stored text, decrypt it and, for the typed getters, convert it back with
 * decryptValueAs. Writes go through EncryptingEditor, which is handed this instance.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import app.storage.EncryptingEditor;

import kotlin.jvm.internal.Intrinsics;

import com.tozny.crypto.android.AesCbcWithIntegrity;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class SecureSharedPreferences implements SharedPreferences {
    /**
     * The backing file. All reads and listener calls go to it, and the null checks below assume
     * the constructor has set it.
     */
    public SharedPreferences preferences;
    /**
     * Derived once in the constructor and used by every encrypt and decrypt, so values written
     * under one password and salt can be read back only with the same pair.
     */
    public AesCbcWithIntegrity.SecretKeys secretKey;

    /**
     * Opens the preferences file fileName, whose entries are encrypted under keys derived from the
     * password and this installation's salt (the constructor SecurePreferenceFactory calls).
     */
    public SecureSharedPreferences(Context context, String password, String fileName) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        try {
            // A GeneralSecurityException from key derivation is rethrown as IllegalStateException,
            // so no instance is ever created without a key.
            this.secretKey = AesCbcWithIntegrity.generateKeyFromPassword(password, getOrCreateSalt(context).getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored form of a preference key: its SHA-256 digest in Base64, or null if the digest is
     * not available. Both editors write under it.
     */
    public static String hashKey(String key) {
        try {
            byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            // Equal names always give equal hashes, so lookups by name work, but the original
            // names cannot be recovered from the file.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes, 0, bytes.length);
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Static and given the instance instead of using this; securePrefs must not be null. A null or
     * empty value is returned unencrypted, and an encryption failure returns null. The result is
     * the CipherTextIvMac text form, which decryptValue parses back with the
     * CipherTextIvMac(String) constructor.
     */
    public static final String encryptValue(SecureSharedPreferences securePrefs, String value) {
        securePrefs.getClass();
        if (!TextUtils.isEmpty(value)) {
            try {
                Intrinsics.checkNotNull(value);
                AesCbcWithIntegrity.SecretKeys secretKey = securePrefs.secretKey;
                Intrinsics.checkNotNull(secretKey);
                return AesCbcWithIntegrity.encrypt(value, secretKey).toString();
            } catch (GeneralSecurityException | UnsupportedEncodingException unused) {
                return null;
            }
        }
        return value;
    }

    /**
     * The salt lives in the app's default preferences, not in the encrypted file, and is created
     * as a random UUID on first use. commit writes it synchronously, so it is on disk before any
     * key is derived from it. A different salt derives different keys, and values written earlier
     * would no longer decrypt.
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
     * Null or empty input is returned unchanged, so a stored empty string reads back as empty.
     * null is returned when decryption raises a GeneralSecurityException, which includes a failed
     * integrity check.
     */
    public final String decryptValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            Intrinsics.checkNotNull(value);
            AesCbcWithIntegrity.CipherTextIvMac cipherText = new AesCbcWithIntegrity.CipherTextIvMac(value);
            AesCbcWithIntegrity.SecretKeys secretKey = this.secretKey;
            Intrinsics.checkNotNull(secretKey);
            return AesCbcWithIntegrity.decryptString(cipherText, secretKey);
        } catch (GeneralSecurityException | UnsupportedEncodingException unused) {
            return null;
        }
    }

    /**
     * Falls back to defaultValue when nothing is stored or decryption gives null. A
     * NumberFormatException from transform becomes a ClassCastException, the exception
     * SharedPreferences getters throw for a value of the wrong type. For example, a stored "abc"
     * read through getInt throws ClassCastException, while getBoolean never throws, because
     * Boolean.valueOf maps any other text to false.
     */
    public final Object decryptValueAs(String encryptedValue, Function1 transform, Object defaultValue) {
        String str = encryptedValue != null ? decryptValue(encryptedValue) : null;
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
        return sharedPreferences.contains(SecureSharedPreferences.hashKey(key));
    }

    @Override // android.content.SharedPreferences
    public final SharedPreferences.Editor edit() {
        return new EncryptingEditor(this);
    }

    /**
     * Keys in the result are the stored hashes, not the original names. An entry equal to the
     * secret key's text form is left out, and null values are skipped. Any exception while
     * decrypting, including a null result failing checkNotNull, keeps the raw stored text instead.
     */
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
                    AesCbcWithIntegrity.SecretKeys secretKey = this.secretKey;
                    Intrinsics.checkNotNull(secretKey);
                    if (!Intrinsics.areEqual(value, secretKey.toString())) {
                        Intrinsics.checkNotNull(key);
                        String decryptValue = decryptValue(value.toString());
                        Intrinsics.checkNotNull(decryptValue);
                        hashMap.put(key, decryptValue);
                    }
                } catch (Exception unused) {
                    Intrinsics.checkNotNull(key);
                    hashMap.put(key, value.toString());
                }
            }
        }
        return hashMap;
    }

    /**
     * Every typed getter reads with getString on the hashed key, so booleans and numbers are
     * stored as encrypted text too; a missing key gives defValue before any decryption is tried.
     */
    @Override // android.content.SharedPreferences
    public final boolean getBoolean(String key, boolean defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(SecureSharedPreferences.hashKey(key), null);
        return string == null ? defValue : ((Boolean) decryptValueAs(string, (Function1<String, Boolean>) Boolean::valueOf, Boolean.valueOf(defValue))).booleanValue();
    }

    @Override // android.content.SharedPreferences
    public final float getFloat(String key, float defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(SecureSharedPreferences.hashKey(key), null);
        if (string == null) {
            return defValue;
        }
        Object objDecryptValueAs = decryptValueAs(string, (Function1<String, Float>) Float::valueOf, Float.valueOf(defValue));
        return ((Number) objDecryptValueAs).floatValue();
    }

    @Override // android.content.SharedPreferences
    public final int getInt(String key, int defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(SecureSharedPreferences.hashKey(key), null);
        return string == null ? defValue : ((Number) decryptValueAs(string, (Function1<String, Integer>) Integer::valueOf, Integer.valueOf(defValue))).intValue();
    }

    @Override // android.content.SharedPreferences
    public final long getLong(String key, long defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(SecureSharedPreferences.hashKey(key), null);
        if (string == null) {
            return defValue;
        }
        Object objDecryptValueAs = decryptValueAs(string, (Function1<String, Long>) Long::valueOf, Long.valueOf(defValue));
        return ((Number) objDecryptValueAs).longValue();
    }

    @Override // android.content.SharedPreferences
    public final String getString(String key, String defValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(SecureSharedPreferences.hashKey(key), null);
        // decryptValue(null) returns null, so a missing key and an undecryptable value both end in
        // defValue; a stored empty string is returned as "".
        String strDecryptValue = decryptValue(string);
        return (string == null || strDecryptValue == null) ? defValue : strDecryptValue;
    }

    @Override // android.content.SharedPreferences
    public final Set getStringSet(String key, Set defValues) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        Set<String> stringSet = sharedPreferences.getStringSet(SecureSharedPreferences.hashKey(key), null);
        if (stringSet == null) {
            return defValues;
        }
        HashSet hashSet = new HashSet(stringSet.size());
        for (String str : stringSet) {
            String strDecryptValue = decryptValue(str);
            // checkNotNull is called on each decrypted element, so one element that cannot be decrypted
            // makes the whole call fail instead of returning defValues.
            Intrinsics.checkNotNull(strDecryptValue);
            hashSet.add(strDecryptValue);
        }
        return hashSet;
    }

    /**
     * The listener is registered on the backing file, so it is notified with the keys as stored
     * there, not with the names the caller used.
     */
    @Override // android.content.SharedPreferences
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNull(sharedPreferences);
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
