package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.gov.ralvavo.ptcalc.R

/**
 * Adding an access code by hand (job 21): the key and the account name are checked for length
 * first, then for the characters they may hold.
 */
class AccessCodeInputValidatorTest {

    private val validator = AccessCodeInputValidator()

    @Test
    fun keysAndNamesAreCheckedForLengthThenCharacters() {
        assertNull(validator.validateAccessCode("JBSW Y3DP EHPK 3PXP="))
        assertEquals(R.string.accesscodes_new_issue_validation_error_key_allowed_chars, validator.validateAccessCode("JBSWY3DP!"))
        assertEquals(R.string.accesscodes_new_issue_validation_error_key_length, validator.validateAccessCode("!".repeat(129)))

        assertNull(validator.validateAccessName("Work laptop 2"))
        assertEquals(R.string.accesscodes_new_issue_validation_error_name_allowed_chars, validator.validateAccessName("Work_laptop"))
        assertEquals(R.string.accesscodes_new_issue_validation_error_name_length, validator.validateAccessName("a".repeat(51)))
    }
}
