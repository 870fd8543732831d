/*
 * Runs the splash view model on a StandardTestDispatcher installed as Main, so its delayed work
 * runs only as the test moves virtual time. destinationAfterSplash builds a fresh view model over
 * the same consent preferences each time. It checks that there is no destination before 1000 ms
 * and one at 1000 ms, with loading cleared, and returns it. The test calls it once before and once
 * after saving a refusal.
 */
package uk.gov.ralvavo.ptcalc.presentation.splash

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsConsentRepository
import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient
import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime

/**
 * The splash screen asks for analytics consent on the first run, and goes to the public home once
 * a choice was saved, whichever it was.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val dispatcher = StandardTestDispatcher()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)

    /**
     * Main is restored after each test so the test dispatcher does not carry into later tests.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun destinationAfterSplash(): SplashViewModel.Destination? {
        Dispatchers.setMain(dispatcher)
        val viewModel = SplashViewModel(SplashAnalytics(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }), AndroidDevice(BuildTypeChecker()),
            AnalyticsConsentRepository(prefs, SystemTime()))
        viewModel.onScreenView()
        // advanceTimeBy runs only tasks due strictly before the new time, so at 999 ms nothing due
        // at 1000 ms has run; the step of 1 and runCurrent then run the task due at exactly 1000
        // ms.
        dispatcher.scheduler.advanceTimeBy(999)
        dispatcher.scheduler.runCurrent()
        assertNull(viewModel.destination.value)
        dispatcher.scheduler.advanceTimeBy(1)
        dispatcher.scheduler.runCurrent()
        assertEquals(false, viewModel.loading.value)
        // getContentIfNotHandled hands out the destination once; the view model is new on each
        // call, so this is its first read.
        return viewModel.destination.value?.getContentIfNotHandled()
    }

    @Test
    fun consentIsAskedForUntilAChoiceIsSaved() {
        assertEquals(SplashViewModel.Destination.ANALYTICS_CONSENT, destinationAfterSplash())

        // A saved refusal still counts as a choice, so the splash goes to the public home.
        AnalyticsConsentRepository(prefs, SystemTime()).saveConsent(false)
        assertEquals(SplashViewModel.Destination.PUBLIC_HOME, destinationAfterSplash())
    }
}
