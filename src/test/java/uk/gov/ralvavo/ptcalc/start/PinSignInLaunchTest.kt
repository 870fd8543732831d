package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment

/** Job 28 as the program opens it: signed in with a PIN stored, the launcher asks for the PIN. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PinSignInLaunchTest {

    /** The fifth wrong PIN signs out; the signed-out start says the service is refused, as the change PIN's lock-out does. */
    @Test
    fun theFifthWrongPinRestartsSignedOutSayingWhy() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        Launch.storePin()
        val activity: FragmentActivity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is EnterPinFragment } }
        repeat(5) {
            repeat(6) { activity.findViewById<View>(R.id.pin_keyboard_1).performClick() }
            Launch.settle()
        }

        val start = Robolectric.buildActivity(StartActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Launch.settle()
        assertTrue(Launch.texts(start).contains("Sign in"))
        assertTrue(Launch.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("You cannot use this service"))
    }
}
