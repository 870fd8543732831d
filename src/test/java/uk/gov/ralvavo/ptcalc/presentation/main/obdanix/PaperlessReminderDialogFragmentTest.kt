/*
 * Builds the paperless reminder dialog by hand on a host activity, after first checking that the
 * global action for a bounced reminder lands on the dialog destination of the bottom-nav graph.
 * The dialog takes its arguments from that same directions object. Its view model comes from a
 * factory over a signed-in user with an email address and a logger that keeps only event and
 * screen names. The test reads the message text, then clicks the negative button and checks the
 * recorded audits in order.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.account.model.signedInUser
import app.analytics.GtmScreenTracker
import app.analytics6.AnalyticsLogger
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.data.ScreenStateViewModel
import app.nav.directions.ActionGlobalPaperlessReminderDialogFragment
import app.obdanix.PaperlessReminderViewModelFactory
import app.obdanix.ReminderAnalytics
import app.storage.NotificationsRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/** Job 93: MainActivity's paperless reminder for a bounced email names the address, and closing it is reported. */
@RunWith(RobolectricTestRunner::class)
class PaperlessReminderDialogFragmentTest {

    @Test
    fun bouncedReminderNamesTheEmailAndReportsItsClose() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val audits = mutableListOf<String>()
        // Everything except logEventWithDetails is left to NoOpAnalyticsLogger, and each detailed
        // event is kept as "event/screen".
        val audit = object : AnalyticsLogger by NoOpAnalyticsLogger() {
            override fun logEventWithDetails(details: MutableMap<Any?, Any?>?, eventName: String?, screenName: String?) {
                audits += "$eventName/$screenName"
            }
        }
        val users = ScreenStateViewModel().apply {
            setState(signedInUser().apply { settings.emailAddress = "someone@example.com" })
        }
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        // MainActivity's request reaches the dialog in its graph, with the reminder.
        val request = ActionGlobalPaperlessReminderDialogFragment(PaperlessReminder.BOUNCED)
        // This only checks the graph: the no-op navigators show nothing, so the dialog is shown
        // separately below.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            navigate(request)
        }
        assertEquals(R.id.paperlessReminderDialogFragment, nav.currentDestination?.id)
        val fragment = PaperlessReminderDialogFragment().apply {
            // The cast takes the NavDirections arguments, which are the same bundle the graph
            // would hand the destination.
            arguments = (request as NavDirections).arguments
            // The fragment is marked injected and given its context wrapper and factory here, so
            // it runs without a fragment component being built.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            viewModelFactory = PaperlessReminderViewModelFactory(Provider { users },
                Provider { ReminderAnalytics(tracker, audit, NoOpExtendedAnalyticsLogger()) })
        }
        fragment.show(activity.supportFragmentManager, "reminder")
        // show() commits the fragment transaction on the main looper. Idling the looper runs that
        // commit and builds the dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.requireDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message doubles as the failure text, so a miss shows what the dialog actually said.
        assertTrue(message, message.contains("someone@example.com"))
        assertEquals(listOf("Settings/BouncedAlertShown"), audits)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The whole list is compared, so a missing, repeated or reordered audit fails.
        assertEquals(listOf("Settings/BouncedAlertShown", "Settings/BouncedAlertClose"), audits)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
