/*
 * Drives the Self Assessment help screen in a Robolectric activity, with every injected field set
 * by hand, and records which external pages its buttons open. The view model factory gets
 * localisation preferences with the language switcher on and a holder of two keyed start-up
 * addresses. The general enquiries button picks one of those two. The payment difficulties address
 * expected at the end is not among them. The main looper is idled after both clicks so any posted
 * work runs before the recorded pages are compared.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment

import android.content.Context
import android.os.Looper
import android.view.View
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.PageFlowHolder
import app.storage.NotificationsRepository
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import help.selfassessment.HelpAnalyticsClients
import help.selfassessment.SelfAssessmentHelpViewModelFactory
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrl
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/**
 * Job 68: the Self Assessment help. A user who reads in Welsh gets the Welsh general enquiries page the start-up
 * addresses name; "cannot pay on time" opens the payment difficulties page.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssessmentGetHelpFragmentTest {

    /**
     * Collects, in order, each external address the fragment asks to open; externalPages is
     * compared at the end.
     */
    private val browser = RecordingUrlLauncher()

    @Test
    fun generalEnquiriesInTheChosenLanguageAndPaymentDifficulties() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // With the switcher on, the test expects the address under the key ending in Cy rather
        // than the plain key.
        val localisation = LocalisationPreferences(activity.getSharedPreferences("sa-help", Context.MODE_PRIVATE))
            .apply { setLanguageSwitcher(true) }
        val startupUrls = PageFlowHolder().apply {
            // Only these two keyed addresses are supplied to the view model through its Provider.
            state = StartupUrls(listOf(
                StartupUrl("selfAssessmentGeneralEnquiriesUrl", "https://www.gov.uk/sa-enquiries"),
                StartupUrl("selfAssessmentGeneralEnquiriesUrlCy", "https://www.gov.uk/sa-enquiries-cy"),
            ), 0, null)
        }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = SelfAssessmentGetHelpFragment().apply {
            // Setting injected makes the fragment treat its fields as filled, so each field below
            // must be assigned before activity.show attaches it.
            injected = true
            // Cast to FragmentContextWrapper; the fragment's context is taken from this wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { localisation }
            browserService = browser
            // Each Provider returns the same object on every call, so the view model sees exactly
            // the localisation and addresses set up above.
            viewModelFactory = SelfAssessmentHelpViewModelFactory(
                Provider { HelpAnalyticsClients(GtmScreenTracker(activity, NotificationsRepository()), NoOpAnalyticsLogger(),
                    NoOpExtendedAnalyticsLogger()) },
                Provider { localisation }, Provider { startupUrls })
        }
        activity.show(fragment)
        val view = fragment.requireView()

        // The click order sets the order of externalPages: general enquiries first, then cannot
        // pay on time.
        view.findViewById<View>(R.id.sa_general_enquiries).performClick()
        view.findViewById<View>(R.id.sa_payments_help_cannot_pay_on_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("https://www.gov.uk/sa-enquiries-cy", "https://www.gov.uk/difficulties-paying-hmrc"), browser.externalPages)
    }
}
