package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import biometric.BiometricPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.login.biometrics.EnableBiometricsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

/**
 * Job 29 as the program opens it: signed in, the start screen's create-PIN destination; the PIN entered and confirmed on
 * a device that can use biometrics leads to the enable-biometrics screen, whose yes button stores the choice and opens
 * the signed-in app.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class EnableBiometricsLaunchTest {

    /**
     * Killed and restored mid-entry, the create-PIN screen holds no digits (its view model is new; nothing saves them):
     * as on a fresh start, no delete key stands beside its empty dots.
     */
    @Test
    fun aRestoredCreatePinScreenShowsNoDeleteKeyWithoutDigits() {
        Launch.consentChosen(true)
        Launch.signIn()
        val start = Intent(Launch.app, StartActivity::class.java).putExtra("destination", "create-pin")
        val controller = Robolectric.buildActivity(StartActivity::class.java, start).setup()
        Launch.settle()
        controller.get().findViewById<View>(R.id.pin_keyboard_1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val saved = Bundle()
        controller.saveInstanceState(saved).pause().stop().destroy()

        val restored = Robolectric.buildActivity(StartActivity::class.java, start).setup(saved).get()
        Launch.settle()
        assertFalse(restored.findViewById<View>(R.id.pin_keyboard_delete).isShown)
    }

    @Test
    fun aConfirmedPinOffersBiometricSignIn() {
        Launch.consentChosen(true)
        Launch.signIn()
        Shadow.extract<ShadowBiometricManager>(Launch.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val start = Intent(Launch.app, StartActivity::class.java).putExtra("destination", "create-pin")
        val activity = Robolectric.buildActivity(StartActivity::class.java, start).setup().get() as FragmentActivity
        Launch.settle()

        repeat(2) {
            for (digit in listOf(R.id.pin_keyboard_1, R.id.pin_keyboard_3, R.id.pin_keyboard_5, R.id.pin_keyboard_7,
                    R.id.pin_keyboard_8, R.id.pin_keyboard_0)) {
                activity.findViewById<View>(digit).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            Launch.settle()
        }
        Launch.settle { Launch.screens(activity).any { it is EnableBiometricsFragment } }
        assertTrue(Launch.screens(activity).any { it is EnableBiometricsFragment })

        activity.findViewById<View>(R.id.enable_biometrics_yes).performClick()
        Launch.settle()
        val preferences = (Launch.graph.pickerProvider.get() as BiometricPreferences).preferences
        assertTrue(preferences.getBoolean("fingerprint_id_enabled", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
