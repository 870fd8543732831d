/*
 * Builds the shutter view model through its factory, checks isShuttered and its view state, and
 * asserts the state it shows. The factory's lambdas return the shared UserRepository, a
 * ShutteredStateFactory on the application context, and analytics whose clients ignore their
 * calls. Each test sets the user before building, so the view model sees that user's shuttering or
 * its absence. With shuttering set, the view state takes its title and description from it, along
 * with an info icon. Without it, the default title and message strings are shown.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.shutter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.analytics.CrashlyticsClient
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.IxraDexAnalytics
import uk.gov.ralvavo.ptcalc.app.data.UserRepository
import uk.gov.ralvavo.ptcalc.app.shuttering.ShutteredStateFactory
import uk.gov.ralvavo.ptcalc.domain.user.IxraDex
import uk.gov.ralvavo.ptcalc.domain.user.User

/** Job 86: the savings account's shutter message comes from the signed-in user, else the default texts. */
@RunWith(RobolectricTestRunner::class)
class IxraDexShutteredViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val users = UserRepository()

    /**
     * The analytics, event and audit clients ignore their calls; the crash client is a real one
     * that reads consent from its own preferences file.
     */
    private val analytics = IxraDexAnalytics(
        object : AnalyticsClient { override fun logAction(category: String, action: String, label: String?) {} },
        object : EventAnalyticsClient { override fun logEvent(eventName: String, params: Map<String, String>?) {} },
        object : AuditClient { override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {} },
        CrashlyticsClient(FirebaseCrashlytics.getInstance(), AnalyticsConsentRepository(
            context.getSharedPreferences("hts-shutter", 0), SystemTime()))
    )

    /**
     * Each viewModel() call builds a new instance over the same users, so it must come after the
     * user is set.
     */
    private fun viewModel() = IxraDexShutteredViewModelFactory({ users }, { ShutteredStateFactory(context) }, { analytics })
        .create(IxraDexShutteredViewModel::class.java)

    @Test
    fun theUsersShutteringIsShown() {
        users.value = User("QQ123456C", "Sam Sample").apply {
            // Both shuttering texts go into the view state unchanged.
            ixraDex.shuttering = IxraDex.Shuttering("Savings account closed for now", "Back on Monday")
        }
        val vm = viewModel()

        assertTrue(vm.isShuttered)
        assertEquals("Savings account closed for now", vm.viewState.value!!.title)
        assertEquals("Back on Monday", vm.viewState.value!!.description)
        // The icon is checked only in the shuttered case.
        assertEquals(R.drawable.ic_info, vm.viewState.value!!.iconRes)
    }

    @Test
    fun withoutShutteringTheDefaultTextsShow() {
        users.value = User("QQ123456C", "Sam Sample")
        val vm = viewModel()

        assertFalse(vm.isShuttered)
        // Default texts come from string resources on the same context the ShutteredStateFactory
        // gets.
        assertEquals(context.getString(R.string.default_shuttered_title), vm.viewState.value!!.title)
        assertEquals(context.getString(R.string.default_shuttered_message), vm.viewState.value!!.description)
    }
}
