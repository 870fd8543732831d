package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.data.accesscode.AccessCodeStore
import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator

/**
 * The key rules of the manual entry (job 21) before anything is stored: an empty key is asked for, and a long
 * enough key with characters outside Base32 is refused by the key rule; each error asks for focus.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticatorManualEntryViewModelTest {

    private val viewModel = AuthenticatorManualEntryViewModel(
        AuthenticatorManualEntryAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }, object : EventAnalyticsClient {
            override fun logEvent(eventName: String, params: Map<String, String>?) {}
        }),
        AccessCodeInputValidator(),
        AccessCodeStore(null, Gson()),
    )

    @Test
    fun anEmptyKeyAndAKeyOutsideBase32AreRefused() {
        viewModel.onInputChanged(1, "Work")
        viewModel.onSubmitButtonClicked()
        assertEquals(
            AuthenticatorManualEntryViewModel.InputErrors(R.string.access_code_input_validator_invalid_key_missing, null, true),
            viewModel.inputErrors.value,
        )

        viewModel.onInputChanged(0, "JBSWY3DPEHPK3PX8")
        viewModel.onSubmitButtonClicked()
        assertEquals(R.string.accesscodes_new_issue_validation_error_key_allowed_chars, viewModel.inputErrors.value!!.keyError)
        assertNull(viewModel.inputErrors.value!!.nameError)
        assertNull(viewModel.events.value)
    }
}
