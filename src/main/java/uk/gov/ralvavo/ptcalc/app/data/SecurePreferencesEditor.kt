/*
 * Wraps the editor of securePreferences.sharedPreferences so that every write goes under a
 * SHA-256, Base64-encoded key. Boolean, float, int and long values are turned into text, and all
 * values are passed through securePreferences.encrypt and stored as strings. All calls are staged
 * on one underlying editor, and nothing is saved until apply or commit runs. Each mutator returns
 * this, so calls can be chained.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SecurePreferencesEditor(val securePreferences: SecurePreferences) : SharedPreferences.Editor {

    /**
     * The !! throws when the editor is built if securePreferences.sharedPreferences is still null.
     */
    private val editor: SharedPreferences.Editor = securePreferences.sharedPreferences!!.edit()

    /**
     * Hashes the preference key with SHA-256 and Base64-encodes it; null if hashing fails.
     */
    private fun hashPrefKey(prefKey: String): String? {
        // The same key always hashes to the same text, so a reader that hashes the same name finds
        // the entry.
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = prefKey.toByteArray(Charset.forName("UTF-8"))
            digest.update(bytes, 0, bytes.size)
            // NO_WRAP keeps the 44-character encoding of the 32-byte digest free of line breaks.
            Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
            null
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    override fun apply() {
        editor.apply()
    }

    override fun clear(): SharedPreferences.Editor {
        editor.clear()
        return this
    }

    override fun commit(): Boolean {
        return editor.commit()
    }

    /**
     * The value is stored as the encrypted text "true" or "false", not as a raw boolean.
     */
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        editor.putString(hashPrefKey(key), securePreferences.encrypt(value.toString()))
        return this
    }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        editor.putString(hashPrefKey(key), securePreferences.encrypt(value.toString()))
        return this
    }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor {
        editor.putString(hashPrefKey(key), securePreferences.encrypt(value.toString()))
        return this
    }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor {
        editor.putString(hashPrefKey(key), securePreferences.encrypt(value.toString()))
        return this
    }

    override fun putString(key: String, value: String?): SharedPreferences.Editor {
        editor.putString(hashPrefKey(key), securePreferences.encrypt(value))
        return this
    }

    /**
     * A null key or set leaves the edit unchanged, and if encrypt returns null for any element,
     * the !! throws.
     */
    override fun putStringSet(key: String?, values: MutableSet<String?>?): SharedPreferences.Editor {
        if (key == null || values == null) {
            return this
        }

        val updated = HashSet<String>(values.size)
        for (value in values) {
            val encryptedValue = securePreferences.encrypt(value)
            updated.add(encryptedValue!!)
        }

        editor.putStringSet(hashPrefKey(key), updated)
        return this
    }

    /**
     * The key is hashed just as the puts hash it, or the stored entry would not be matched.
     */
    override fun remove(key: String): SharedPreferences.Editor {
        editor.remove(hashPrefKey(key))
        return this
    }
}
