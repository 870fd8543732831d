/*
 * Builds a working EncryptedSharedPreferences for Robolectric tests from Tink keysets generated in
 * memory, passing their primitives straight to the constructor so no master key or keystore is
 * touched. Each call makes new keys, so a second instance over the same file does not share the
 * first one's keys.
 */
package androidx.security.crypto

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig

/**
 * Test-only: real EncryptedSharedPreferences over keys held in memory, since Robolectric has no
 * Android keystore for a MasterKey.
 */
fun encryptedPreferencesForTest(context: Context, name: String): EncryptedSharedPreferences {
    // Both configs must be registered before KeyTemplates.get can resolve the template names used
    // below.
    AeadConfig.register()
    DeterministicAeadConfig.register()
    val aead = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM")).getPrimitive(Aead::class.java)
    val keyCipher = KeysetHandle.generateNew(KeyTemplates.get("AES256_SIV")).getPrimitive(DeterministicAead::class.java)
    return EncryptedSharedPreferences(name, "test", context.getSharedPreferences(name, Context.MODE_PRIVATE), aead, keyCipher)
}
