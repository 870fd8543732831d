/*
 * Runs the feedback view model against a local server through FeedbackCommand. It checks what each
 * outcome leaves behind: the success or error event, analytics actions, audit names, the draft in
 * FeedbackRepository and the form state. Analytics and audit clients are objects that append to
 * lists, so tests compare exact sequences. The repositories are fields shared within a test, and
 * each viewModel call builds a new instance over them. A draft or email status set beforehand is
 * therefore what that instance starts with.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.feedback

import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.data.FeedbackRepository
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.feedback.FeedbackViewData
import uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference.UserPreferenceEmailStatus
import uk.gov.ralvavo.ptcalc.domain.user.User
import uk.gov.ralvavo.ptcalc.presentation.common.util.EmailValidator
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 102 (send feedback): the form through its view model and command to the stand-in server, the outcomes it tells
 * apart, and the form's rules.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    /**
     * The rule looks after the server around each test; server is read from it when the test
     * instance is built.
     */
    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Each logAction call appends category/action/label, so a null label shows as the text null.
     */
    private val actions = mutableListOf<String>()
    /**
     * Only event names are kept; labels and details are dropped.
     */
    private val audits = mutableListOf<String>()
    private val analytics = FeedbackAnalytics(
        object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {
                actions += "$category/$action/$label"
            }
        },
        object : AuditClient {
            override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
                audits += eventName
            }
        },
    )
    /**
     * The same validator goes into the view model and is called directly in formRules.
     */
    private val validator = FeedbackFormValidator(EmailValidator())
    /**
     * Holds the unsent draft; tests set it before building a view model and read it afterwards to
     * see whether a submission cleared it.
     */
    private val feedbackRepository = FeedbackRepository()
    private val userRepository = UserRepository().apply {
        value = User("QQ123456C", "Sam Sample").apply {
            settings.preferredLanguage = "user@example.com"
            settings.emailStatus = UserPreferenceEmailStatus.VERIFIED
        }
    }

    private fun viewModel(api: HmrcApiService) = FeedbackViewModel(
        userRepository, feedbackRepository, analytics, validator,
        FeedbackCommand(api, JourneyIdRepository(KeyedJourneyRepository()), "ptcalc-test"),
    )

    /**
     * submitFeedback returns before the request completes; idleMainUntil runs the main looper
     * until loading is false. The assertion fails the test if loading is still not false when
     * waiting stops.
     */
    private fun FeedbackViewModel.submitAndWait(message: String, email: String) {
        submitFeedback(message, email)
        idleMainUntil { loading.value == false }
        assertEquals(false, loading.value)
    }

    @Test
    fun sentFeedbackClearsTheDraft() {
        val viewModel = viewModel(StandInSession.api(server))
        // The starting form already carries the verified user's email.
        assertEquals("user@example.com", viewModel.formState.value!!.email)

        viewModel.submitAndWait("The app works well", "user@example.com")

        // Success shows as exactly one action, one audit name, an emptied repository and a form
        // reset to two empty strings.
        assertEquals(Unit, viewModel.successEvent.value!!.getContentIfNotHandled())
        assertEquals(listOf("feedback/send/success"), actions)
        assertEquals(listOf("SubmittedFeedback"), audits)
        assertNull(feedbackRepository.value)
        assertEquals(FeedbackViewModel.FormState("", ""), viewModel.formState.value)
    }

    @Test
    fun refusedOrUnsentFeedbackKeepsTheDraft() {
        // A saved draft in place before submitting; both failures below must leave it unchanged.
        feedbackRepository.value = FeedbackViewData("Draft", "")
        // With "not-issued" passed to StandInSession.api the request is refused, and the view
        // model reports ErrorType.SERVER.
        val refused = viewModel(StandInSession.api(server, "not-issued"))
        refused.submitAndWait("Draft", "user@example.com")
        assertEquals(FeedbackViewModel.ErrorType.SERVER, refused.errorEvent.value!!.getContentIfNotHandled())

        // With the server stopped, the next submission cannot connect and is reported as
        // ErrorType.NETWORK.
        server.stop()
        val offline = viewModel(StandInSession.api(server, "not-issued"))
        offline.submitAndWait("Draft", "user@example.com")
        assertEquals(FeedbackViewModel.ErrorType.NETWORK, offline.errorEvent.value!!.getContentIfNotHandled())

        // Each failure logs one action with its own label, in the order of submission.
        assertEquals(listOf("feedback/send/general error", "feedback/send/connection error"), actions)
        // Neither failure touched the stored draft, and the offline view model started from it, so
        // its form message is Draft.
        assertEquals(FeedbackViewData("Draft", ""), feedbackRepository.value)
        assertEquals("Draft", offline.formState.value!!.message)
    }

    @Test
    fun formRules() {
        // A blank address is reported missing even when the format check is skipped; a malformed
        // one passes only while skipFormat is true.
        assertEquals(R.string.generic_error_missing_input, validator.validateEmail(" ", skipFormat = true))
        assertNull(validator.validateEmail("not-an-address", skipFormat = true))
        assertEquals(R.string.error_feedback_invalid_email, validator.validateEmail("not-an-address", skipFormat = false))
        assertNull(validator.validateEmail("user@example.com", skipFormat = false))
        assertEquals(R.string.error_feedback_missing_message, validator.validateMessage(" "))

        // an address not yet verified is not offered
        userRepository.value!!.settings.emailStatus = UserPreferenceEmailStatus.PENDING
        // This view model is built after the status change, and its starting email is empty.
        assertEquals("", viewModel(StandInSession.api(server, "not-issued")).formState.value!!.email)
    }
}
