/*
 * Builds the support information screen by hand inside a Robolectric host activity and checks what
 * it displays. Before the fragment is shown, the test sets its injected fields directly: the
 * injected flag, a Hilt context wrapper around the activity, a localised factory, and a view-model
 * factory whose providers each return one collaborator. The same JourneyIdRepository and
 * GtmScreenTracker that go into the factory are read again by the assertions. So the expected
 * journey id and screen name come from the objects the screen itself used.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo

import android.view.View
import android.widget.TextView
import app.analytics.GtmScreenTracker
import app.clock.SystemClock2
import app.storage.JourneyIdRepository
import app.storage.KeyedJourneyRepository
import app.storage.NotificationsRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/** Job 94: the support information screen, opened from the settings, shows the app, device and journey for a call. */
@RunWith(RobolectricTestRunner::class)
class SupportInformationFragmentTest {

    @Test
    fun showsTheVersionsDeviceAndJourneyIdAndNamesTheScreen() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        val journeyIds = JourneyIdRepository(KeyedJourneyRepository())
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = SupportInformationFragment().apply {
            // Setting injected to true makes the Hilt base skip its own injection, so the fields
            // assigned here are kept.
            injected = true
            // The cast fails if FragmentComponentManager hands back another wrapper type.
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "support-info")
            viewModelFactory = SupportInformationViewModelFactory(
                Provider { AndroidDevice(BuildTypeChecker()) }, Provider { journeyIds }, Provider { SystemClock2() },
                Provider { SupportInformationAnalytics(tracker) }, Provider { ClipboardServiceImpl(activity) })
        }
        activity.show(fragment)
        val view = fragment.requireView()

        // The expected text comes from the common module's resource, not this module's R,
        // formatted with two fixed arguments.
        assertEquals(activity.getString(uk.gov.ralvavo.ptcalc.common.R.string.support_info_app_version, "12.1.0", "12001001"),
            view.findViewById<TextView>(R.id.support_info_app_version_text).text.toString())
        // The expected id is read from the same repository the factory's provider returns.
        assertEquals(journeyIds.journeyId, view.findViewById<TextView>(R.id.support_info_journey_text).text.toString())
        assertEquals(AndroidDevice(BuildTypeChecker()).getDeviceName(), view.findViewById<TextView>(R.id.support_info_device_text).text.toString())
        // Outside the signed-out host the screen keeps the main toolbar: its own is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.toolbar).visibility)
        // The screen name is read back from the tracker that the analytics provider wraps.
        assertEquals("about the app", tracker.eventName)
    }
}
