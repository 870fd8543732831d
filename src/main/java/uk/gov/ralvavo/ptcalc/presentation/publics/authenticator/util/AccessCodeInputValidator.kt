package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

import java.util.regex.Pattern
import uk.gov.ralvavo.ptcalc.R

class AccessCodeInputValidator {

    /**
     * Validates user input of Access Code.
     * @return error message resource id, or null if no errors
     */
    fun validateAccessCode(key: String): Int? = when {
        // Checked before the character rule, so an over-long key reports the length error even if
        // it also has bad characters; the limit is 128 UTF-16 chars.
        key.isLengthTooLong(128) -> R.string.accesscodes_new_issue_validation_error_key_length
        // Whole-string match over letters, digits 2-7, "=" and whitespace; an empty key passes
        // both checks and returns null.
        key.isNotAllowedChars("[=\\s2-7A-Za-z]*") -> R.string.accesscodes_new_issue_validation_error_key_allowed_chars
        else -> null
    }
    /**
     * Validates user input of Access Name.
     * @return error message resource id, or null if no errors
     */
    fun validateAccessName(name: String): Int? = when {
        name.isLengthTooLong(50) -> R.string.accesscodes_new_issue_validation_error_name_length
        // Letters, digits and whitespace only; an empty name is accepted.
        name.isNotAllowedChars("[0-9A-Za-z\\s]*") -> R.string.accesscodes_new_issue_validation_error_name_allowed_chars
        else -> null
    }

    private fun String.isNotAllowedChars(pattern: String): Boolean = !Pattern.matches(pattern, this)
    private fun String.isLengthTooLong(maxLength: Int): Boolean = this.length > maxLength
}
