package encryptionfactory;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import timber.log.Timber;

/**
 * The app's encrypted preferences file (the singleton component's id 36): keys encrypted with
 * AES256-SIV, values with AES256-GCM, under the given master key. A file whose keysets can no
 * longer be opened is wiped, with its master key, and opened once more.
 */
public final class EncryptedPreferencesFactory {
    static final String FILE_NAME = "uk.gov.ralvavo.ptcalc.encrypted_file_key";

    private EncryptedPreferencesFactory() {
    }

    public static EncryptedSharedPreferences create(Context context, MasterKey masterKey) {
        try {
            return open(context, masterKey);
        } catch (Exception firstFailure) {
            Timber.Forest.e(firstFailure, "Encrypted preferences could not be opened; resetting them", new Object[0]);
            reset(context);
            try {
                return open(context, masterKey);
            } catch (GeneralSecurityException e) {
                throw new RuntimeException("EncryptedPreferencesHelper failed with GeneralSecurityException: " + e);
            } catch (IOException e) {
                throw new RuntimeException("EncryptedPreferencesHelper failed with IOException: " + e);
            } catch (Exception e) {
                throw new RuntimeException("EncryptedPreferencesHelper failed with Exception: " + e);
            }
        }
    }

    private static EncryptedSharedPreferences open(Context context, MasterKey masterKey) throws GeneralSecurityException, IOException {
        return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context.getApplicationContext(), FILE_NAME, masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    /** Clears the file and deletes the master key; any failure is logged and the retry goes ahead. */
    private static void reset(Context context) {
        try {
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS);
        } catch (Exception e) {
            Timber.Forest.e(e, "Encrypted preferences reset failed", new Object[0]);
        }
    }
}
