/*
 * Request body for one feedback submission, kept whole by @Keep.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.feedback

import androidx.annotation.Keep

@Keep
data class FeedbackRequestDto(
    val email: String,
    val message: String,
    val userAgent: String,
    val journeyId: String
)
