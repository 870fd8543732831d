/*
 * Checks the starting form state the report-a-problem view model builds from a shared draft store
 * and from the user held in a ScreenStateViewModel. Each call to form builds a fresh view model
 * over the same drafts and user. A test can therefore change the email status or store a draft,
 * then read what the next view model starts with.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.general

import app.account.model.UserDetails
import app.account.model.signedInUser
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clipboard.EmailValidator
import app.data.ScreenStateViewModel
import app.feedback.FormValidator
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import app.storage.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.contact.report.FormState
import presentation.contact.report.ReportProblemTracker
import retrofit2.Retrofit
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormCommand
import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.support.SupportFormViewData
import uk.gov.ralvavo.ptcalc.common.domain.UserPreferenceEmailStatus

/**
 * What the report-a-problem form starts with: a draft kept for its origin, else (Self Assessment) the user's name and only
 * a verified email, or (Help to Save) the account holder's name and email.
 */
@RunWith(RobolectricTestRunner::class)
class ReportTechnicalProblemViewModelTest {

    /**
     * Shared by every form call in one test, so a draft stored under Origin.SA is seen by each
     * later view model.
     */
    private val drafts = SessionRepository()
    /**
     * The user carries two names and two emails, so each expected FormState shows which pair an
     * origin reads.
     */
    private val user = signedInUser(details = UserDetails("Sam Sample", null, null, null, null, null, null, null, 0)).apply {
        settings.emailAddress = "sam@example.com"
        ixraDexAccount.accountHolderName = "Samuel Sample"
        ixraDexAccount.accountHolderEmail = "savings@example.com"
    }

    private fun form(origin: Origin): FormState {
        // No request goes out; only the starting form state is read, and nothing is submitted.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(HmrcApiService::class.java)
        val viewModel = ReportTechnicalProblemViewModel(origin, ReportProblemTracker(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()),
            drafts, ScreenStateViewModel().also { it.state = user }, FormValidator(EmailValidator()),
            SupportFormCommand(api, JourneyIdRepository(KeyedJourneyRepository()), "test"))
        // formState must already hold a value right after construction, or the !! fails the test.
        return viewModel.formState.value!!
    }

    @Test
    fun onlyAVerifiedEmailIsFilledInAndAnOriginsDraftWins() {
        // With the status PENDING the saved email is left out, while the name is still filled in.
        user.settings.emailStatus = UserPreferenceEmailStatus.PENDING
        assertEquals(FormState("Sam Sample", "", "", ""), form(Origin.SA))

        user.settings.emailStatus = UserPreferenceEmailStatus.VERIFIED
        assertEquals(FormState("Sam Sample", "sam@example.com", "", ""), form(Origin.SA))

        // The draft's name and both text fields replace the user's values, but its empty email
        // field does not, so the verified email still appears.
        drafts.supportFormData[Origin.SA] = SupportFormViewData("Paying", "No amount", "Sam S", "")
        assertEquals(FormState("Sam S", "sam@example.com", "Paying", "No amount"), form(Origin.SA))
        // The draft kept for Origin.SA does not reach Origin.HTS, which takes the account holder's
        // name and email rather than the settings email.
        assertEquals(FormState("Samuel Sample", "savings@example.com", "", ""), form(Origin.HTS))
    }
}
