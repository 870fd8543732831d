/*
 * Keeps a byte array in shared preferences under the name KEY, using the base repository with
 * Gson.
 */
package uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SharedPreferenceRepository

class RealmEncryptionKeyRepository(sharedPreferences: SharedPreferences, gson: Gson)
    : SharedPreferenceRepository<ByteArray>(sharedPreferences, "KEY", gson) {

    /**
     * Gson reads a JSON number array as bytes, so for example [1,-2,3] becomes three bytes.
     */
    override fun deserialize(jsonString: String): ByteArray {
        val resultType = object : TypeToken<ByteArray>() {}.type
        return gson.fromJson(jsonString, resultType)
    }
}
