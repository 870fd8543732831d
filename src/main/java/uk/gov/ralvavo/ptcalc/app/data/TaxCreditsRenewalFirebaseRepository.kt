package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

/**
 * Holds only the preferences it is built with.
 */
class TaxCreditsRenewalFirebaseRepository(
    private val preferences: SharedPreferences,
) {

    /** The renewal status last sent as the "tax_credit_renewal" user property, or null when none (or a cleared one) was. */
    fun getTaxCreditsRenewalFirebaseStatus(): String? = preferences.getString(KEY_STATUS, null)

    /** Keeps the status sent; null removes it. */
    fun setTaxCreditsRenewalFirebaseStatus(status: String?) {
        preferences.edit().putString(KEY_STATUS, status).apply()
    }

    private companion object {
        const val KEY_STATUS = "tax_credits_renewal_firebase_status"
    }
}
