/*
 * Drives the customer-satisfaction survey screen end to end in a bare host activity, using a real
 * NavHostController whose navigators only record the back stack. The test reaches the survey
 * through the payment status action and builds the fragment by hand with the factories Hilt would
 * inject. It checks the header for the chosen service, follows the privacy-notice button and comes
 * back, then fills in the answers and submits them to the rule's mock server. Submitting has to
 * move navigation to the thank-you destination with the service argument carried over, and that
 * screen, built from those arguments, must reach resumed.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.nav.directions.ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction
import app.storage.NotificationsRepository
import customersatisfaction.AnalyticsClients
import customersatisfaction.CustomerSatisfactionSurveyViewModelFactory
import customersatisfaction.FeedbackAnalyticsTracker
import customersatisfaction.FeedbackCompleteViewModelFactory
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
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInSession
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service
import uk.gov.ralvavo.ptcalc.presentation.webview.InAppWebViewFragmentArgs
import org.junit.Rule
import uk.gov.ralvavo.ptcalc.app.ngcservice.StandInRule
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory
import uk.gov.ralvavo.ptcalc.presentation.common.ui.idleMainUntil

/**
 * Job 105: the payment status's survey, opened for its service, sends the answers to the stand-in server and goes on to
 * the thank-you screen.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerSatisfactionSurveyFragmentTest {

    @get:Rule val standIn = StandInRule()
    /**
     * Property initialisers run in declaration order, so the rule above has to exist before its
     * server is read here.
     */
    private val server = standIn.server

    @Test
    fun answeredSurveyIsSentAndThanked() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        val request = ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction(Service.SELF_ASSESSMENT_PAYMENTS)
        // Both navigator kinds are registered before setGraph because the graph's destinations use
        // each kind, and inflating the graph needs a navigator for every kind it meets.
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            setGraph(R.navigation.nav_graph_bottom_nav)
            // The payment status screen becomes current first, so the action id in the request is
            // looked up from the screen it belongs to.
            navigate(R.id.paymentStatusFragment)
            navigate(request)
        }
        assertEquals(R.id.customerSatisfactionSurveyFragment, nav.currentDestination?.id)
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = CustomerSatisfactionSurveyFragment().apply {
            // The arguments come from the back stack entry, so the fragment gets the service
            // exactly as navigation packed it.
            arguments = nav.currentBackStackEntry?.arguments
            // Setting injected marks Hilt's generated injection as done, so the fields assigned
            // below are not replaced.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "survey")
            // Each Provider builds its object when the factory asks for it; the command talks to
            // the API bound to the test server.
            customerSatisfactionSurveyViewModelFactory = CustomerSatisfactionSurveyViewModelFactory(
                Provider { AnalyticsClients(tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) },
                Provider { CustomerSatisfactionSurveyCommand(StandInSession.api(server)) })
        }
        activity.show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        // The nav controller can only be attached once the view exists, which needs the looper
        // drained first; the fragment's navigation then resolves to this controller.
        Navigation.setViewNavController(view, nav)
        assertEquals(activity.getString(R.string.customer_satisfaction_survey_self_assessment_payments),
            view.findViewById<TextView>(R.id.survey_main_header).text.toString())

        // The privacy notice opens in the web view on its address.
        fragment.binding.surveyMainButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.privacyNoticeInAppWebViewFragment, nav.currentDestination?.id)
        // Reading the URL through the generated args class checks the bundle key and the type
        // together.
        assertEquals(activity.getString(R.string.constants_url_privacy_notice),
            InAppWebViewFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).url)
        // Popping returns to the survey destination, which the later submission and the wait below
        // both start from.
        nav.popBackStack()

        fragment.binding.ableToDoGroup.setSelectedRow(R.id.able_to_do_yes_row)
        fragment.binding.easeGroup.setSelectedRow(R.id.survey_main_easy_row)
        fragment.binding.feedbackInput.editText.setText("quick")
        fragment.binding.continueButton.performClick()
        // Sending goes over a real socket, so the main looper is drained repeatedly until
        // navigation leaves the survey screen.
        idleMainUntil { nav.currentDestination?.id != R.id.customerSatisfactionSurveyFragment }
        assertEquals(R.id.customerSatisfactionSurveyFeedbackCompleteFragment, nav.currentDestination?.id)
        // The thank-you destination must receive the same service the survey was opened with.
        assertEquals(Service.SELF_ASSESSMENT_PAYMENTS, nav.currentBackStackEntry?.arguments?.get("service"))

        // The thank-you screen opens on those arguments.
        val complete = CustomerSatisfactionSurveyFeedbackCompleteFragment().apply {
            arguments = nav.currentBackStackEntry?.arguments
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            // The survey's localised factory is reused, so both screens read the same localisation
            // source.
            localisedViewModelFactory = fragment.localisedViewModelFactory
            customerSatisfactionSurveyFeedbackCompleteViewModelFactory = FeedbackCompleteViewModelFactory(
                Provider { FeedbackAnalyticsTracker(NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()) })
        }
        // commitNow attaches the screen at once, and replace removes the survey fragment from the
        // host container first.
        activity.supportFragmentManager.beginTransaction().replace(ScreenHostActivity.CONTAINER_ID, complete).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, complete.isResumed)
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Navigator's inherited navigate is used unchanged, so moving to a destination only
         * updates the controller's back stack and creates no fragment or dialog.
         */
        override fun createDestination() = NavDestination(name)
    }
}
