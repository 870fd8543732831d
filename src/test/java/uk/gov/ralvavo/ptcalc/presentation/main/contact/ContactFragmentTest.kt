/*
 * Shows the signed-in contact screen in a bare host activity, with its injected fields set by
 * hand. These are a state holder carrying an enrolled savings user, a feature repository with
 * nothing added, a tracker, and a browser service that records the pages it is given. The test
 * checks that the screen reports its name to the tracker, hides the signing-in help row, and shows
 * the Help to Save and feedback rows. It also checks that the extra-support row passes exactly one
 * page to the browser service.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.contact

import android.net.Uri
import android.os.Looper
import android.view.View
import app.account.model.IxraDex
import app.account.model.IxraDexAccount
import app.account.model.TaxSummaryPage
import app.account.model.User
import app.account.model.UserDetails
import app.account.model.UserSettings
import app.account.model.Utr
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.contact.ContactDependencies
import app.contact.ContactViewModelFactory
import app.data.ScreenStateViewModel
import app.storage.NotificationsRepository
import browser.RecordingUrlLauncher
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository
import uk.gov.ralvavo.ptcalc.common.domain.`IxraDexAccount$CurrentBonusTerm`
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/** Job 101: the signed-in contact screen shows the rows for the user and opens the extra-support page in the browser. */
@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {

    /**
     * Keeps every page it is asked to open, in order, so the final check also rules out extra
     * opens.
     */
    private val browser = RecordingUrlLauncher()

    @Test
    fun signedInUserWithASavingsAccountSeesItsRowAndExtraSupportOpensTheWeb() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        // The user is set before the fragment is built, so the first layout already reflects an
        // enrolled account.
        val users = ScreenStateViewModel().apply { state = enrolledUser() }
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = ContactFragment().apply {
            // Marks Hilt's generated injection as done, so the hand-set fields below are kept.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "contact")
            // The click on extra support goes to this recorder instead of a real browser.
            browserService = browser
            viewModelFactory = ContactViewModelFactory(Provider { users }, Provider { FeatureRepository() },
                Provider { ContactDependencies(tracker, NoOpAnalyticsLogger()) })
        }
        activity.show(fragment)
        val view = fragment.requireView()

        // Showing the screen must have passed the name "contact" to the tracker.
        assertEquals("contact", tracker.eventName)
        // Signing-in help is for signed-out users; Help to Save shows for an enrolled user.
        assertEquals(View.GONE, view.findViewById<View>(R.id.button_signing_in).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_help_to_save).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.button_feedback).visibility)

        view.findViewById<View>(R.id.button_extra_support).performClick()
        // The click's result is checked only after the main looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one page, parsed to the same Uri, must reach the browser service.
        assertEquals(listOf(Uri.parse("https://www.gov.uk/get-help-hmrc-extra-support")), browser.pages)
    }

    private fun enrolledUser(): User {
        // Positional arguments: each one is null, empty, false or zero, apart from the bonus term
        // FIRST.
        val account = IxraDexAccount(null, null, null, null, null, null, null, null, null, emptyList<Any>(), false, null,
            null, null, null, null, null, false, null, null, 0, false, `IxraDexAccount$CurrentBonusTerm`.FIRST,
            null, null, null, null, null)
        // The user's savings state is ENROLLED, which the visible Help to Save row above depends
        // on.
        return User("QQ123456C", UserSettings(), UserDetails("Sam Sample", null, null, null, null, null, null, null, 0),
            IxraDex().apply { state = IxraDexState.ENROLLED }, account, TaxSummaryPage(), false, Utr(), null, null, null)
    }
}
