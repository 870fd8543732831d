/*
 * Opens the Self Assessment reminders screen inside the bottom-nav graph and checks where two of
 * its buttons lead. reminders() builds a controller with no-op navigators and walks it into the
 * self assessment graph to the reminders destination. It then shows the fragment on the host
 * activity and attaches the controller to the fragment's view, so the fragment's own navigation
 * moves this controller. Each test clicks, idles the main looper, then reads the controller's
 * current destination and its arguments. The deadline test also shows the deadline screen with
 * those arguments and checks its card title.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification

import android.os.Looper
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics6.NoOpAnalyticsLogger
import app.calendar.CalendarEventWriter
import app.analytics6.NoOpExtendedAnalyticsLogger
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import selfassessment.DeadlineHelper
import selfassessment.DeadlineViewModelFactory
import selfassessment.ReminderDependencies
import selfassessment.ReminderViewModelFactory
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.R as CommonR
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/**
 * Job 67: the Self Assessment reminders screen in MainActivity's graph; "why two payment dates" opens the payments on
 * account explanation in the message dialog; the January row opens the filing and payment deadline.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssessmentNotificationFragmentTest {

    /**
     * Each test instance gets a new activity, which all the fragments that test shows share.
     */
    private val screenHost = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()

    /**
     * Both screens get a localised factory built on the same activity and the same name.
     */
    private fun localised() = localisedFactory(screenHost, "sa-notifications")

    /** The reminders screen in MainActivity's graph, its screens standing in for themselves (the fragment component is not built). */
    private fun reminders(): Pair<NavHostController, SelfAssessmentNotificationFragment> {
        val navController = NavHostController(screenHost).apply {
            // As the activity's NavHostFragment gives it: the dialog's answer comes back through the entry's saved state.
            setLifecycleOwner(screenHost)
            // The store must be set before setGraph, because NavController refuses a new
            // ViewModelStore once its back stack is filled.
            setViewModelStore(screenHost.viewModelStore)
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            // The nested graph is entered first, at its start destination, so the reminders
            // destination is reached inside it as in the app.
            navigate(R.id.nav_graph_self_assessment)
            navigate(R.id.selfAssessmentNotificationFragment)
        }
        val fragment = SelfAssessmentNotificationFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(screenHost, this) as FragmentContextWrapper
            localisedViewModelFactory = localised()
            viewModelFactory = ReminderViewModelFactory(Provider { ReminderDependencies(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) })
        }
        screenHost.show(fragment)
        // Attaching the controller to the shown view lets the fragment find it from its view. This
        // must follow show(), since requireView fails before the view exists, and it must precede
        // any click.
        Navigation.setViewNavController(fragment.requireView(), navController)
        return navController to fragment
    }

    @Test
    fun whyTwoPaymentDatesExplainsPaymentsOnAccount() {
        val (navController, fragment) = reminders()
        fragment.requireView().findViewById<View>(R.id.why_two_payment_dates_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.navigationMessageDialogFragment, navController.currentDestination?.id)
        // Reads the dialog destination's "dialogState" argument; each !! fails the test if the
        // entry, the bundle or the parcel is missing.
        val dialog = navController.currentBackStackEntry!!.arguments!!.getParcelable<DialogState>("dialogState")!!
        assertEquals(CommonR.string.sa_general_selfassessmentnotifications_paymentsonaccount_heading, dialog.titleRes)
    }

    @Test
    fun januaryRowOpensTheFilingAndPaymentDeadline() {
        val (navController, reminders) = reminders()
        reminders.requireView().findViewById<View>(R.id.january_summary_row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.selfAssessmentDeadlineFragment, navController.currentDestination?.id)

        // The deadline screen is built with the arguments the reminders screen navigated with, so
        // it shows the January deadline the row chose.
        val deadline = SelfAssessmentDeadlineFragment().apply {
            arguments = navController.currentBackStackEntry!!.arguments
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(screenHost, this) as FragmentContextWrapper
            localisedViewModelFactory = localised()
            viewModelFactory = DeadlineViewModelFactory(Provider { DeadlineHelper(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
                Provider { CalendarEventWriter(screenHost) })
        }
        screenHost.show(deadline)
        val card = deadline.requireView().findViewById<PrimaryCardView>(R.id.sa_deadline_card)
        // The card title joins the filing-and-payment title and the 31 January text with " - ".
        assertEquals(screenHost.getString(CommonR.string.sa_notifications_setnotification_filing_and_payment_title) + " - " +
            screenHost.getString(CommonR.string.sa_general_selfassessmentreminders_31january), card.title.toString())
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Graph inflation calls this once for each destination of this kind. A plain
         * NavDestination holds the id, arguments and actions that navigation reads.
         */
        override fun createDestination() = NavDestination(name)
    }
}
