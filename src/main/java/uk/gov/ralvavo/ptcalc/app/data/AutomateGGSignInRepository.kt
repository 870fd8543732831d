/*
 * Wraps shared preferences and, on construction, makes sure the automation_gg_sign_in flag exists.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences
import androidx.core.content.edit

class AutomateGGSignInRepository(private val sharedPreferences: SharedPreferences) {

    init {
       val key = "automation_gg_sign_in"
        // The contains check leaves any stored value, such as true, untouched.
        if (!sharedPreferences.contains(key)) {
            sharedPreferences.edit { putBoolean(key, false) }
        }
    }

}
