/*
 * Puts NavigationMessageDialogFragment on a real NavController. A plain fragment is destination 1
 * and the dialog is destination 2, in a graph built in code. A FragmentFactory gives the dialog
 * its fields when it is made, with an audit client recording every event. showDialog navigates to
 * the dialog with a DialogState and returns the controller and AlertDialog. The tests then check
 * that the chosen button is written as a DialogAction to destination 1's savedStateHandle. They
 * also check that two quick taps on OK pop only the dialog.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import analytics.DefaultAnalyticsClient
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics

@RunWith(RobolectricTestRunner::class)
class NavigationMessageDialogFragmentTest {

    /**
     * Every audit is kept as its event name and details, so the test sees which event fired as
     * well as its contents.
     */
    private val audits = mutableListOf<Pair<String, Map<String, String?>?>>()

    /** A screen (destination 1) of a nav host shows the message dialog (destination 2) with [state]. */
    private fun showDialog(state: DialogState): Pair<NavController, AlertDialog> {
        // The controller is not set up yet: the factory below must be in place before the
        // activity's fragment manager creates anything.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The fragment component is not built: the test hands the dialog its analytics.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Every fragment the manager creates comes through here, including those the navigator
            // creates from class names.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                val fragment = super.instantiate(classLoader, className)
                // Only the dialog gets fields set; destination 1's plain Fragment passes through
                // unchanged.
                if (fragment is NavigationMessageDialogFragment) {
                    fragment.injected = true
                    fragment.hiltContext = FragmentComponentManager.createContextWrapper(activity, fragment) as FragmentContextWrapper
                    fragment.errorAnalytics = ErrorScreenAnalytics(object : DefaultAnalyticsClient {
                        override fun logScreen(screenName: String) {}
                        override fun logAction(category: String, action: String, label: String?) {}
                    }, object : AuditClient {
                        override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
                            audits += eventName to optionalDetails
                        }
                    }, activity)
                }
                return fragment
            }
        }
        // Set up after the factory is installed, so every later fragment goes through it.
        controller.setup()
        val host = NavHostFragment()
        // The host becomes the primary navigation fragment, so back presses go to its
        // NavController.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        val provider = navController.navigatorProvider
        // The graph is built in code: 1 is a plain screen and the start destination, and 2 is the
        // dialog on top of it.
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(FragmentNavigator.Destination(provider.getNavigator(FragmentNavigator::class.java)).apply {
            id = 1
            setClassName(Fragment::class.java.name)
        })
        graph.addDestination(DialogFragmentNavigator.Destination(provider.getNavigator(DialogFragmentNavigator::class.java)).apply {
            id = 2
            setClassName(NavigationMessageDialogFragment::class.java.name)
        })
        graph.setStartDestination(1)
        navController.graph = graph

        // The dialog's arguments: its state, and false for both the bottom bar and the toolbar.
        navController.navigate(2, bundleOf("dialogState" to state, "showBottomBar" to false, "showToolbar" to false))
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog lives in the host's child fragment manager; single() fails if it is missing
        // or doubled.
        val fragment = host.childFragmentManager.fragments.filterIsInstance<NavigationMessageDialogFragment>().single()
        return navController to fragment.requireDialog() as AlertDialog
    }

    /**
     * The state's 42 is the value the dialog's actions carry back, as in
     * NegativeButtonClicked(42).
     */
    private val state = DialogState(-1, android.R.string.dialog_alert_title,
        DialogMessage.Message(uk.gov.ralvavo.ptcalc.R.string.error_screen_generic_description),
        android.R.string.ok, android.R.string.cancel, null, 42, true, true)

    @Test
    fun showsTheStateAndHandsTheNegativeChoiceBackToThePreviousScreen() {
        val (navController, dialog) = showDialog(state)
        val activity = dialog.context
        val title = activity.getString(android.R.string.dialog_alert_title)
        val message = activity.getString(uk.gov.ralvavo.ptcalc.R.string.error_screen_generic_description)
        assertEquals(activity.getString(android.R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        // Showing the dialog audits DisplayErrorEvent once, with the resolved title as the error
        // code and the message as the body.
        assertEquals(listOf("DisplayErrorEvent" to mapOf("errorCode" to title, "errorBody" to message)), audits)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog hands its choice back by writing it under DialogAction.KEY on destination 1's
        // savedStateHandle.
        val result = navController.getBackStackEntry(1).savedStateHandle
            .get<NavigationMessageDialogFragment.DialogAction>(NavigationMessageDialogFragment.DialogAction.KEY)
        assertEquals(NavigationMessageDialogFragment.DialogAction.NegativeButtonClicked(42), result)
    }

    /** OK tapped twice before the dialog has closed: the dialog leaves the back stack once, the screen under it stays. */
    @Test
    fun aSecondTapBeforeTheDialogClosesLeavesTheScreenUnderIt() {
        val (navController, dialog) = showDialog(state)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both taps happen before the main looper runs, so the dialog has not closed yet.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The current destination is 1, so only the dialog was popped and the screen under it
        // stays.
        assertEquals(1, navController.currentDestination?.id)
        assertEquals(NavigationMessageDialogFragment.DialogAction.PositiveButtonClicked(42), navController.getBackStackEntry(1)
            .savedStateHandle.get<NavigationMessageDialogFragment.DialogAction>(NavigationMessageDialogFragment.DialogAction.KEY))
    }
}
