/*
 * Follows two routes into PIN sign-in. In the first, PinViewModel is fed digit by digit over a
 * PinStore that holds a hashed PIN. In the second, AppLaunchViewModel decides on launch that PIN
 * entry is needed, and the real navigation graph is then walked to the PIN screen and its menu.
 * LiveData values are read right after each call: status holds the attempts left, and pin and
 * loading carry OneShot events. The PaymentNavigator's lastLaunchTime shows whether a sign-in was
 * recorded.
 */
package app.pin

import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.events2.OneShot
import java.nio.file.Paths
import androidx.security.crypto.encryptedPreferencesForTest
import app.analytics6.NoOpAnalyticsLogger
import app.auth2.ConfirmPinSettings
import app.payload.Payload
import app.pin3.PinChecker
import app.storage.PinStore
import com.google.gson.Gson
import javax.inject.Provider
import navigation.PaymentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import startup.ConsentState
import storage.EncryptedPreferenceStore
import app.analytics6.AnalyticsClient
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentRepository
import uk.gov.ralvavo.ptcalc.app.common.util.security.HashValue
import uk.gov.ralvavo.ptcalc.presentation.common.ui.launchViewModelFactory
import uk.gov.ralvavo.ptcalc.presentation.launch.AppLaunchViewModel
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState

/**
 * Job 28: signing in with the PIN. A launch past its checks (at the stand-in) with a PIN stored asks for the PIN
 * sign-in, which MainActivity's graph opens, with its menu. A wrong PIN uses up one of five attempts and shakes the
 * entry; the stored PIN signs in, resets the count and starts the PIN-bypass window.
 */
@RunWith(RobolectricTestRunner::class)
class PinViewModelTest {

    @Test
    fun aWrongPinCostsAnAttemptAndTheStoredPinSignsIn() {
        val context = RuntimeEnvironment.getApplication()
        // One encrypted store backs the PIN store and, through ConfirmPinSettings, the view
        // model's settings.
        val store = EncryptedPreferenceStore(encryptedPreferencesForTest(context, "pin-test"))
        val pins = PinStore(store, Gson())
        // HashValue gives the salt and hash that PinChecker compares entries against; the digits
        // themselves are not saved.
        val stored = HashValue("135790")
        pins.savePinAndClearCache(PinChecker(Payload().apply { bytes = stored.salt; text = stored.hash }))
        val guard = PaymentNavigator(PreferenceLoginGuardState(context.getSharedPreferences("guard", Context.MODE_PRIVATE)), ConsentState())
        val clients = PinClients(object : AnalyticsClient {
            override fun logAction(category: String, action: String, label: String?) {}
        }, NoOpAnalyticsLogger())
        // Dependencies this flow does not reach are provided as null; only the PIN store,
        // settings, guard and clients have values.
        val viewModel = PinViewModelFactory(Provider { null }, Provider { pins }, Provider { null }, Provider { null },
            Provider { ConfirmPinSettings(store) }, Provider { null }, Provider { guard }, Provider { clients })
            .create(PinViewModel::class.java) as PinViewModel
        // Five attempts remain before any entry.
        assertEquals(5, viewModel.status.value)

        // Six digits trigger a check; 135791 differs from 135790 in the last digit, so one attempt
        // is used up.
        listOf(1, 3, 5, 7, 9, 1).forEach(viewModel::handleNumberEntered)
        assertEquals(4, viewModel.status.value)
        assertEquals(4, viewModel.loading.value?.take())
        // After a wrong PIN there is no sign-in event and no launch time.
        assertNull(viewModel.pin.value)
        assertNull(guard.lastLaunchTime)

        // Five digits and a delete leave 1357, so no check runs. The error value still reads 4
        // from the earlier failure.
        listOf(1, 3, 5, 7, 9).forEach(viewModel::handleNumberEntered)
        viewModel.handleDeleteClicked()
        assertEquals(4, viewModel.error.value)
        // Adding 9 and 0 makes 135790, the stored PIN.
        listOf(9, 0).forEach(viewModel::handleNumberEntered)
        assertEquals(PinViewModel.Destination.ENTER_APP, viewModel.pin.value?.take())
        // A successful sign-in restores all five attempts and records the launch time.
        assertEquals(5, viewModel.status.value)
        assertEquals(true, guard.lastLaunchTime != null)
    }

    @Test
    fun aStoredPinMakesTheLaunchOpenThePinSignIn() {
        // The server's URL is written into the preferences below so that the launch checks reach
        // it. It is stopped in the finally block even if an assertion fails.
        val server = StandInServer.start(0, Paths.get("../stubs/server/sample-data.json"))
        try {
            val context = RuntimeEnvironment.getApplication()
            // commit writes synchronously, so the values are in place before the launch reads
            // them.
            context.getSharedPreferences("screen-host", Context.MODE_PRIVATE).edit()
                // Not a first run: a consent choice is stored, else the launch asks for it first.
                .putString(EnvironmentRepository.KEY_WEB_BASE_URL, server.url()).putBoolean("analytics_consent_1", false).commit()
            val pins = PinStore(EncryptedPreferenceStore(encryptedPreferencesForTest(context, "launch-pin")), Gson())
            val stored = HashValue("135790")
            pins.savePinAndClearCache(PinChecker(Payload().apply { bytes = stored.salt; text = stored.hash }))
            val launch = launchViewModelFactory(context, ConsentState(), pins)
                .create(AppLaunchViewModel::class.java) as AppLaunchViewModel
            launch.handleAppLaunchIfNeeded(null, false)
            // Polls up to 200 times, 25 ms apart (about five seconds), idling the main looper each
            // time so posted results reach the LiveData. If nothing arrives, the cast below fails.
            var waited = 0
            while (launch.actions.value == null && waited++ < 200) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            val actions = (launch.actions.value as OneShot).take() as List<*>
            // The actions list is the failure message, so a failing run shows what the launch
            // chose instead.
            assertTrue(actions.toString(), AppLaunchViewModel.Action.SHOW_PIN_ENTRY in actions)

            // MainActivity answers SHOW_PIN_ENTRY with this action; the PIN screen's more options open its menu.
            val nav = NavHostController(context).apply {
                // Both destination kinds used by the graph need a navigator registered before
                // setGraph, or inflating the graph fails.
                navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
                navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
                setGraph(R.navigation.nav_graph_bottom_nav)
                navigate(R.id.action_global_nav_graph_pin_entry)
            }
            assertEquals(R.id.enterPinFragment, nav.currentDestination?.id)
            nav.navigate(R.id.action_enterPinFragment_to_enterPinMenuFragment)
            assertEquals(R.id.enterPinMenuFragment, nav.currentDestination?.id)
        } finally {
            server.stop()
        }
    }

    /** A navigator that only keeps the back stack, for the graph's destinations of kind [name]. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        /**
         * Builds a plain NavDestination tagged with this navigator's name; navigating relies on
         * the base class.
         */
        override fun createDestination() = NavDestination(name)
    }
}
