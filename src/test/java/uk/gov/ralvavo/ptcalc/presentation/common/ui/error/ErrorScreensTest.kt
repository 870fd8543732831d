/*
 * Opens the two error screens inside ScreenHostActivity and sets by hand what the fragment
 * component would inject. Both screens report through one ErrorScreenAnalytics, whose audit client
 * keeps only DisplayErrorEvent details. The first test drives ErrorFragment from a
 * SharedStateHolder. It checks the texts, the journey id, a single audit and that the button
 * finishes the activity. The second opens ErrorScreenFragment through
 * AppNavigator.showErrorScreen. A lifecycle callback injects it before attach, and the test checks
 * that both the primary button and back run the retry.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import analytics.DefaultAnalyticsClient
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.di.AppNavigator
import app.holder.SharedStateHolder
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import mainthread.MainThreadRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.components.molecule.status.StatusView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/**
 * Job 4: the two error screens as the program opens them. The fragment component is handed in by the
 * test (the app's graph needs the device key store), with the real factory, analytics and navigator.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorScreensTest {

    /**
     * Each entry is one displayed error's details, so the list's size counts how often a screen
     * reported.
     */
    private val audits = mutableListOf<Map<*, *>?>()
    /**
     * Screen and action logging are no-ops; only the audit client records anything.
     */
    private val analytics = ErrorScreenAnalytics(object : DefaultAnalyticsClient {
        override fun logScreen(screenName: String) {}
        override fun logAction(category: String, action: String, label: String?) {}
    }, object : AuditClient {
        override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
            if (eventName == "DisplayErrorEvent") audits += optionalDetails
        }
    }, org.robolectric.RuntimeEnvironment.getApplication())

    /** MainActivity's embedded error: MainViewModel.showError stores the item, the screen shows it from its resources. */
    @Test
    fun embeddedErrorShowsTheStoredItemReportsItOnceAndClosesTheApp() {
        // ScreenHostActivity marks the app launch handled, so the launch logic leaves the fragment
        // under test alone.
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        // Both the stored state and the flow's value hold the same item, whichever the view model
        // reads first.
        val errorStore = SharedStateHolder().apply {
            state = ErrorItem.UNSUPPORTED_DEVICE
            stateFlow.value = ErrorItem.UNSUPPORTED_DEVICE
        }
        val journeyIds = JourneyIdRepository(KeyedJourneyRepository())
        val fragment = ErrorFragment().apply {
            // These fields are set in place of the fragment component's injection, before the
            // fragment is added.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "error")
            // The four providers hand in analytics, the error store, the journey ids and null.
            viewModelFactory = ErrorViewModelFactory({ analytics }, { errorStore }, { journeyIds }, { null })
        }
        activity.show(fragment)
        // Runs the queued main-thread work, so the stored item reaches the view before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val statusView = fragment.requireView().findViewById<StatusView>(R.id.statusView)!!
        assertEquals("Device not supported", statusView.title.toString())
        assertEquals("You cannot use this app on this device.", statusView.body.toString())
        assertEquals("Close app", statusView.primaryButtonText.toString())
        // The message line shows the journey id taken from the repository handed in.
        assertEquals(journeyIds.journeyId, fragment.requireView().findViewById<TextView>(R.id.messageText).text.toString())
        assertEquals(listOf(mapOf("errorCode" to "Device not supported", "errorBody" to "You cannot use this app on this device.")), audits)

        // Assigning the same item again must not add a second audit.
        errorStore.stateFlow.value = ErrorItem.UNSUPPORTED_DEVICE
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, audits.size)

        // The primary button closes the app, seen as the activity finishing.
        statusView.binding.primaryButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** The full-screen error, as StartActivity opens it through AppNavigator.showErrorScreen. */
    @Test
    fun fullScreenErrorShowsItsModelAndBackPerformsThePrimaryAction() {
        val controller = Robolectric.buildActivity(ScreenHostActivity::class.java).setup()
        val activity = controller.get()
        // The navigator adds the error screen into this container id.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragment_container })
        val navigator = AppNavigator(activity, null, null)
        // Every fragment is injected before attach. The cast assumes the only fragment added is
        // the error screen, and false keeps child fragments out.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                (f as ErrorScreenFragment).injected = true
                f.contextWrapper = FragmentComponentManager.createContextWrapper(context, f) as FragmentContextWrapper
                f.presenter = ErrorScreenPresenter(MainThreadRunner(), analytics)
                f.navigator = navigator
            }
        }, false)
        var retries = 0
        // BackButtonBehavior.PERFORM_PRIMARY_ACTION is the field that makes back run the same
        // action as the primary button.
        val model = ErrorScreenViewModel(
            R.drawable.ic_maintenance, "Sign in failed", "Something went wrong", "E42", null, "journey",
            "Try again", null, null, false, null, "sign in error", "E42", "Something went wrong",
            BackButtonBehavior.PERFORM_PRIMARY_ACTION, false, null, false
        )
        // The retry lambda counts each primary action.
        navigator.showErrorScreen(activity.supportFragmentManager, model, { retries++ }, null)
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentByTag("error_screen") as ErrorScreenFragment
        assertEquals("Sign in failed", fragment.binding.titleText.text.toString())
        assertEquals("Try again", fragment.binding.primaryButton.text.toString())
        // The audit uses the model's error code "E42" and body, not its title.
        assertEquals(listOf(mapOf("errorCode" to "E42", "errorBody" to "Something went wrong")), audits)

        fragment.binding.primaryButton.performClick()
        activity.onBackPressed()
        // Two retries: one from the click and one from back.
        assertEquals(2, retries)
    }
}
