/*
 * Feedback form input; both fields start as empty strings.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.feedback

import androidx.annotation.Keep

@Keep
data class FeedbackViewData(
    val message: String = "",
    val email: String = ""
)
