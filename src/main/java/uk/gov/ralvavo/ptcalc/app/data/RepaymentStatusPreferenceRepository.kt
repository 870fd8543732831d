/*
 * Reads a dismissal flag for each tax year, keyed like REPAYMENT_DISMISS2023 for 2023; an unset
 * year counts as dismissed.
 */
package uk.gov.ralvavo.ptcalc.app.data

import android.content.SharedPreferences

open class RepaymentStatusPreferenceRepository(private val preferences: SharedPreferences) {

    open fun isRepaymentDismissed(taxYearFrom: Int): Boolean = preferences.getBoolean(
        "REPAYMENT_DISMISS$taxYearFrom",
        true
    )

}
