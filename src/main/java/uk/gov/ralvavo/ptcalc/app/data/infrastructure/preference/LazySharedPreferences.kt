/*
 * Implements SharedPreferences by forwarding every call to a SecurePreferences instance held in a
 * Lazy. The first call that reads securePreferences.value builds the inner instance, unless it was
 * built earlier. A default Kotlin lazy is synchronized, so a call made while another thread is
 * still building waits until that build finishes.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference

import android.content.SharedPreferences

import uk.gov.ralvavo.ptcalc.app.data.SecurePreferences

/**
 * Each override reads securePreferences.value, so any read, edit or listener call can block until
 * the inner preferences exist.
 */
class LazySharedPreferences(private val securePreferences: Lazy<SecurePreferences>) : SharedPreferences {
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return securePreferences.value.getStringSet(key, defValues)
    }

    override fun getAll(): MutableMap<String, *> {
        return securePreferences.value.all
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return securePreferences.value.getBoolean(key, defValue)
    }

    /**
     * Returns the inner instance's editor, so all writes land in the SecurePreferences file.
     */
    override fun edit(): SharedPreferences.Editor {
        return securePreferences.value.edit()
    }

    override fun contains(key: String): Boolean {
        return securePreferences.value.contains(key)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return securePreferences.value.getFloat(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return securePreferences.value.getInt(key, defValue)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        return securePreferences.value.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return securePreferences.value.getLong(key, defValue)
    }

    /**
     * Listeners are registered on the inner instance, so they see its changes.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        return securePreferences.value.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun getString(key: String, defValue: String?): String? {
        return securePreferences.value.getString(key, defValue)
    }
}
