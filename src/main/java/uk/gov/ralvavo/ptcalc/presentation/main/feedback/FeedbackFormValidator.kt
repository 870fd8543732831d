/*
 * Checks the feedback form's two fields and returns a string resource id for the failing rule, or
 * null when the field passes; a blank email is reported even when the format check is skipped.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator

class FeedbackFormValidator @Inject constructor(val emailValidator: EmailValidator) {

    fun validateEmail(email: String, skipFormat: Boolean): Int? {
        return when {
            email.isBlank() -> R.string.generic_error_missing_input
            skipFormat || emailValidator.isValidEmail(email) -> null
            else -> R.string.error_feedback_invalid_email
        }
    }

    fun validateMessage(message: String): Int? {
        return when {
            message.isBlank() -> R.string.error_feedback_missing_message
            else -> null
        }
    }
}
