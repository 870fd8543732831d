/*
 * Calls SupportFormValidator directly and checks which string resource it returns for each input,
 * with null meaning the input is accepted.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator

/** Job 87: the savings account's support form flags a missing name, message or email, and a malformed email once typed. */
@RunWith(RobolectricTestRunner::class)
class SupportFormValidatorTest {
    private val validator = SupportFormValidator(EmailValidator())

    @Test
    fun emailFormatIsCheckedOnlyOnceTheUserStopsTyping() {
        // While isTyping is true a malformed address passes, but a blank one is still flagged, as
        // the last check shows.
        assertNull(validator.validateEmail("sam@exa", isTyping = true))
        assertEquals(R.string.ptcalc_hint_invalid_email, validator.validateEmail("sam@exa", isTyping = false))
        assertNull(validator.validateEmail("sam@example.com", isTyping = false))
        assertEquals(R.string.ptcalc_hint_empty_email, validator.validateEmail(" ", isTyping = true))
    }

    @Test
    fun blankNameOrMessageIsFlagged() {
        // A name of spaces only counts as empty.
        assertEquals(R.string.ptcalc_hint_empty_name, validator.validateName("  "))
        assertEquals(R.string.ptcalc_hint_empty_message, validator.validateMessage(""))
        assertNull(validator.validateMessage("My payment is missing"))
    }
}
