package uk.gov.ralvavo.ptcalc.presentation.common.ui.error

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import analytics.DefaultAnalyticsClient
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import mainthread.MainThreadRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

@RunWith(RobolectricTestRunner::class)
class ErrorScreenFragmentTest {

    private val audits = mutableListOf<Pair<String, Map<String, String?>?>>()
    private val actions = mutableListOf<String>()

    private fun model(backButtonBehavior: BackButtonBehavior, secondaryButtonText: String? = null) = ErrorScreenViewModel(
        R.drawable.ic_close, "Sorry, there is a problem", null, "Try again in a few minutes.", null, null,
        "Try again", secondaryButtonText, null, false, null,
        "error_screen", "500", "The service is unavailable", backButtonBehavior, false, null, false
    )

    /** Shows the screen as the navigator does: the model under "screen_error", the actions set on the fragment. */
    private fun show(model: ErrorScreenViewModel): Pair<ScreenHostActivity, ErrorScreenFragment> {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val fragment = ErrorScreenFragment().apply {
            arguments = bundleOf("screen_error" to model)
            // The fragment component (P04) is not built: the test hands in what it would inject.
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            presenter = ErrorScreenPresenter(MainThreadRunner(), ErrorScreenAnalytics(object : DefaultAnalyticsClient {
                override fun logScreen(screenName: String) {}
            }, object : AuditClient {
                override fun auditEvent(eventName: String, label: String?, optionalDetails: Map<String, String?>?) {
                    audits += eventName to optionalDetails
                }
            }, activity))
            primaryAction = ErrorAction { actions += "primary" }
            secondaryAction = ErrorAction { actions += "secondary" }
        }
        activity.show(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun showsTheErrorsCopyReportsItAndRetriesFromItsButton() {
        val (_, fragment) = show(model(BackButtonBehavior.PERFORM_PRIMARY_ACTION))
        val binding = fragment.binding

        assertEquals("Sorry, there is a problem", binding.titleText.text.toString())
        assertEquals("Try again in a few minutes.", binding.detailText.text.toString())
        assertEquals("Try again", binding.primaryButton.text.toString())
        // A copy the model leaves out hides its view.
        assertEquals(View.GONE, binding.subtitleText.visibility)
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        assertEquals(listOf("DisplayErrorEvent" to mapOf("errorCode" to "500", "errorBody" to "The service is unavailable")), audits)

        binding.primaryButton.performClick()

        assertEquals(listOf("primary"), actions)
    }

    @Test
    fun backRunsTheActionItsBehaviourNamesOrIsSwallowed() {
        val cases = listOf(
            BackButtonBehavior.PERFORM_PRIMARY_ACTION to listOf("primary"),
            BackButtonBehavior.PERFORM_SECONDARY_ACTION to listOf("secondary"),
            BackButtonBehavior.DISABLE_BACK_BUTTON to emptyList(),
            BackButtonBehavior.DISABLE_BACK_BUTTON_AND_DEVICE_BACK_BUTTON to emptyList(),
        )
        for ((behaviour, expected) in cases) {
            actions.clear()
            val (activity, fragment) = show(model(behaviour, secondaryButtonText = "Continue"))

            activity.onBackPressed()

            assertEquals(behaviour.name, expected, actions)
            // An action run on back lets the press go on (the host closes); a disabled back keeps the screen.
            assertEquals(behaviour.name, expected.isNotEmpty(), activity.isFinishing)
            if (expected.isEmpty()) assertTrue(fragment.isAdded)
        }
        // The secondary button runs the secondary action.
        actions.clear()
        val (_, fragment) = show(model(BackButtonBehavior.DISABLE_BACK_BUTTON, secondaryButtonText = "Continue"))
        assertFalse(fragment.binding.secondaryButton.visibility == View.GONE)
        fragment.binding.secondaryButton.performClick()
        assertEquals(listOf("secondary"), actions)
    }
}
