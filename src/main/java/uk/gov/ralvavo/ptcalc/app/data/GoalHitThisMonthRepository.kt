/*
 * Stores a single Long in shared preferences as JSON under the key "KEY". The base class receives
 * the preferences, key and Gson, and this class supplies deserialization.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SharedPreferenceRepository

class GoalHitThisMonthRepository(sharedPreferences: SharedPreferences, gson: Gson) : SharedPreferenceRepository<Long>(sharedPreferences, "KEY", gson) {

    override fun deserialize(jsonString: String): Long {
        // The anonymous TypeToken subclass captures Long as Gson's target type.
        val typeToken = object : TypeToken<Long>() {}
        return gson.fromJson<Long>(jsonString, typeToken.type)
    }
}
