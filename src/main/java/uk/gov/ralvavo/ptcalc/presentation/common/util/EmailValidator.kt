/*
 * Returns true only for a non-null string that the platform email pattern matches in full.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util

import android.util.Patterns

class EmailValidator {
    fun isValidEmail(email: String?): Boolean =
        email != null &&
        Patterns
            .EMAIL_ADDRESS
            .matcher(email)
            .matches()
}
