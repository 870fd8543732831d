/*
 * Drives AppBackgroundObserver through one background and one resume. It shares a single
 * ConsentState with both the observer and the PaymentNavigator, so the effect on the launch flags
 * and on the recorded launch time can be read back. The logger is a proxy that keeps method names
 * and returns null.
 */
package app.session2

import android.content.Context
import app.analytics6.AnalyticsLogger
import java.io.File
import java.lang.reflect.Proxy
import navigation.PaymentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import startup.ConsentState
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState

/**
 * Leaving the app ends the handled launch (the launch checks and PIN entry run again on return),
 * records when the app was left and sends the queued audit events; coming back clears the cache.
 */
@RunWith(RobolectricTestRunner::class)
class AppBackgroundObserverTest {

    @Test
    fun leavingTheAppEndsTheLaunchAndReturningClearsTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        val audit = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as AnalyticsLogger
        // Starts as a handled, bypassed launch, so backgrounding has flags to reset.
        val launch = ConsentState().apply {
            mutableLaunchHandled.value = true
            bypassed = true
        }
        val pinGuard = PaymentNavigator(PreferenceLoginGuardState(context.getSharedPreferences("guard", Context.MODE_PRIVATE)), launch)
        val observer = AppBackgroundObserver(audit, launch, pinGuard, context)

        observer.onAppBackgrounded()
        assertFalse(launch.launchHandled.value)
        assertFalse(launch.bypassed)
        // The navigator was built over the same ConsentState, and its launch time is set by
        // backgrounding.
        assertNotNull(pinGuard.lastLaunchTime)
        // flushEvents is the only logger call made when the app is backgrounded.
        assertEquals(listOf("flushEvents"), calls)

        // The file is written after backgrounding, so only the resume can remove it.
        val cached = File(context.cacheDir, "letter.pdf").apply { writeText("pdf") }
        observer.onAppResumed()
        assertFalse(cached.exists())
    }
}
