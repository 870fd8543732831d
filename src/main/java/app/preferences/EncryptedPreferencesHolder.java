/*
 * Wraps one EncryptedPreferenceStore in a final field so that the store can be passed around as a
 * single object.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

import storage.EncryptedPreferenceStore;

public final class EncryptedPreferencesHolder {
    public final EncryptedPreferenceStore encryptedPreferencesService;

    public EncryptedPreferencesHolder(EncryptedPreferenceStore encryptedPreferencesService) {
        // A null store throws here, so the field is never null once the holder is constructed.
        Intrinsics.checkNotNullParameter(encryptedPreferencesService, "encryptedPreferencesService");
        this.encryptedPreferencesService = encryptedPreferencesService;
    }
}
