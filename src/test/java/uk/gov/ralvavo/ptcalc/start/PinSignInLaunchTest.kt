package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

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
        // (the cleared task's MainActivity, left alive here, shows its own progress dialog after it)
        assertTrue(ShadowDialog.getShownDialogs().any { Launch.texts(it.window!!.decorView).contains("You cannot use this service") })
    }

    /**
     * A link tapped while the PIN is asked: the launcher's fresh activity (the old one cleared) asks for it again, and the
     * link's screen opens once it is entered. No tab shows under the PIN (its Messages tab led past it), and they come back
     * with the PIN entered.
     */
    @Test
    fun aLinkTappedWhileThePinIsAskedOpensOnlyAfterThePin() {
        val first = pinAsked()
        val second = Launch.handedOn<MainActivity>("hmrc://app/news")
        first.pause().stop().destroy()
        Launch.settle { Launch.screens(second.get()).any { it is EnterPinFragment } }
        assertTrue(Launch.screens(second.get()).toString(), Launch.screens(second.get()).none { it is NewsListFragment })
        assertFalse(second.get().findViewById<View>(R.id.nav_graph_communication_menu).isShown)

        Launch.enterPin(second.get())
        Launch.settle { Launch.screens(second.get()).any { it is NewsListFragment } }
        assertTrue(Launch.screens(second.get()).toString(), Launch.screens(second.get()).any { it is NewsListFragment })
        assertTrue(second.get().findViewById<View>(R.id.nav_graph_communication_menu).isShown)
    }

    /** Turned on the PIN sign-in's menu, the launch asks for the PIN again: the sign-in is not opened a second time. */
    @Test
    fun turnedOnThePinMenuThePinSignInStandsOnce() {
        val first = pinAsked().get()
        first.navController.navigate(R.id.action_enterPinFragment_to_enterPinMenuFragment)
        Launch.settle()
        val turned = Launch.recreated(first) as MainActivity
        Launch.settle()
        assertEquals(1, turned.navController.currentBackStack.value.count { it.destination.id == R.id.enterPinFragment })
        assertEquals(R.id.enterPinMenuFragment, turned.navController.currentDestination?.id)
    }

    private fun pinAsked(): ActivityController<MainActivity> {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        Launch.storePin()
        return Launch.handedOn<MainActivity>().also { main -> Launch.settle { Launch.screens(main.get()).any { it is EnterPinFragment } } }
    }
}
