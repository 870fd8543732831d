/*
 * Wraps shared preferences and, on creation, checks for the automation_gg_prefill_nino key.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

class AutomateGGSignInNinoRepository(private val sharedPreferences: SharedPreferences){

    init {
        sharedPreferences.contains("automation_gg_prefill_nino")
    }
}
