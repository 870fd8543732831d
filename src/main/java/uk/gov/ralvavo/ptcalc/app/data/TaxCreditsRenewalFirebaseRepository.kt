package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

/**
 * Holds only the preferences it is built with.
 */
class TaxCreditsRenewalFirebaseRepository(
    private val preferences: SharedPreferences,
)
