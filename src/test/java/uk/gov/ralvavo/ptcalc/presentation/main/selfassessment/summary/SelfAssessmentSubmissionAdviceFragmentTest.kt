/*
 * Checks that the submission-advice screen's continue button opens the return page for liabilities
 * fetched beforehand. The liabilities command runs first against the rule's server and fills a
 * SelfAssessmentLiabilitiesState. That same state object is then handed to the fragment through
 * SubmissionAdviceViewModelFactory's provider, so the screen reads exactly what the command wrote.
 * The fragment's fields are set by hand before activity.show. The main looper is idled after the
 * click so that posted work runs before the recorded pages are compared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary

import android.os.Looper
import android.view.View
import app.account.model.ActivatedUtrStatus
import app.account.model.signedInUser
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.ScreenStateViewModel
import app.mapper.DtoMappers
import app.selfassessment.summary.SelfAssessmentAnalytics
import app.selfassessment.summary.SelfAssessmentLiabilitiesState
import app.selfassessment.summary.SubmissionAdviceViewModelFactory
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Success
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.app.ngcservice.selfassessment.SelfAssessmentLiabilitiesCommand
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/**
 * Job 65: the liabilities the summary's command fetched from the stand-in server for the user's UTR; the submission
 * advice's continue opens their update-or-submit-a-return page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssessmentSubmissionAdviceFragmentTest {

    /**
     * The server is read from the rule when the class is constructed; its url is the base for the
     * expected page address.
     */
    @get:Rule val standIn = StandInRule()
    private val server = standIn.server
    /**
     * Records each page sent to the external browser, in order, in externalPages, which the final
     * assertion compares.
     */
    private val browser = RecordingUrlLauncher()

    @Test
    fun continueOpensTheReturnPageOfTheFetchedLiabilities() {
        // The command is given this user through the ScreenStateViewModel's state, with an SA UTR
        // that is set and marked activated.
        val user = signedInUser().apply { utr.saUtr = "1234567890"; utr.status = ActivatedUtrStatus.ACTIVATED }
        val liabilities = SelfAssessmentLiabilitiesState()
        val command = SelfAssessmentLiabilitiesCommand(StandInSession.api(server),
            ScreenStateViewModel().also { it.state = user }, DtoMappers(), liabilities)
        // The fragment later reads liabilities as this call leaves it, so any result other than
        // Success stops the test here rather than at the browser assertion.
        assertTrue(runBlocking { command.execute() } is Success)

        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = SelfAssessmentSubmissionAdviceFragment().apply {
            // Marks the fragment as already injected, so the fields set below are the ones the
            // screen uses.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "submission-advice")
            browserService = browser
            // Each provider returns the same object on every call, and liabilities is the instance
            // the command just filled.
            viewModelFactory = SubmissionAdviceViewModelFactory(
                Provider { SelfAssessmentAnalytics(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
                Provider { liabilities })
        }
        activity.show(fragment)

        fragment.requireView().findViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected address is built from the server's own url, so it matches only a page taken
        // from what this server served.
        assertEquals(listOf(server.url() + "sa/return"), browser.externalPages)
    }
}
