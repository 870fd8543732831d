package uk.gov.ralvavo.ptcalc.presentation.developer

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import app.analytics.GtmScreenTracker
import app.analytics2.AnalyticsDependencies
import app.analytics2.AnalyticsViewModelFactory
import app.analytics5.AnalyticsClients
import app.analytics5.AnalyticsViewModelFactory as AnalyticsViewModelFactory5
import app.analytics5.PreferencesWrapper
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.analytics7.AnalyticsConsentStore
import app.clock.SystemClock2
import app.di.AppNavigator
import app.storage.NotificationsRepository
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import javax.inject.Provider
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisedFactory

/** Job 16, as the first commit has it: the public home's developer button opens the (empty) developer screen. */
@RunWith(RobolectricTestRunner::class)
class DeveloperFragmentTest {

    /** The signed-out host with StartActivity's fragment container, where the navigator commits screens. */
    class StartHost : ScreenHostActivity() {
        override fun onCreate(bundle: Bundle?) {
            // The install referrer check the public home makes on resume, as the activity component hands it in.
            val preferences = getSharedPreferences("developer", Context.MODE_PRIVATE)
            store = AnalyticsViewModelFactory5(Provider { PreferencesWrapper(preferences) },
                Provider { AnalyticsConsentStore(preferences, SystemClock2()) },
                Provider { AnalyticsClients(GtmScreenTracker(this, NotificationsRepository()), NoOpExtendedAnalyticsLogger()) })
            super.onCreate(bundle)
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    @Test
    fun publicHomeDeveloperButtonOpensTheDeveloperScreen() {
        val activity = Robolectric.buildActivity(StartHost::class.java).setup().get()
        // The fragment component is not built here: the test hands the screen what it injects.
        val home = PublicHomeFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = localisedFactory(activity, "developer")
            navigator = AppNavigator(activity, null, null)
            viewModelFactory = AnalyticsViewModelFactory(Provider {
                AnalyticsDependencies(GtmScreenTracker(activity, NotificationsRepository()))
            })
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, home, "home").commitNow()

        home.binding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val developer = activity.supportFragmentManager.findFragmentByTag("developer_menu")
        assertTrue(developer is DeveloperFragment)
        assertTrue(developer!!.isResumed)
        // The screen has no content of its own.
        assertNull(developer.view)
    }
}
