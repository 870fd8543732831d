/*
 * Maps each support-form field to a string resource id describing its problem, or null when the
 * value passes. Blank input is caught first for every field. Email format is checked only when
 * isTyping is false: "abc" returns null while typing but the invalid-email hint otherwise.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator

class SupportFormValidator @Inject constructor(
    private val emailValidator: EmailValidator
) {
    /**
     * Whitespace-only input counts as blank and gets the empty hint, not the invalid hint.
     */
    fun validateEmail(email: String, isTyping: Boolean): Int? {
        return when {
            email.isBlank() -> R.string.ptcalc_hint_empty_email
            !isTyping && !emailValidator.isValidEmail(email) -> R.string.ptcalc_hint_invalid_email
            else -> null
        }
    }

    fun validateMessage(message: String): Int? {
        return when {
            message.isBlank() -> R.string.ptcalc_hint_empty_message
            else -> null
        }
    }

    fun validateName(name: String): Int? {
        return when {
            name.isBlank() -> R.string.ptcalc_hint_empty_name
            else -> null
        }
    }
}
