package uk.gov.ralvavo.ptcalc.start

import android.app.NotificationManager
import android.content.Intent
import android.content.ClipboardManager
import android.view.View
import androidx.security.crypto.AppTestRunner
import app.legacy.LegacyAppBase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.notification.NotificationService
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.mfa.PushMessageAccessCodeFragment
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity

/**
 * Job 30 as the program opens it: a push message with an access code reaches the app's messaging service, which posts
 * its notification; its tap opens the launcher, which keeps the code, and MainActivity shows the code's screen over the
 * PIN sign-in the launch opened. Closing it lets go of the code and goes back to the PIN sign-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PushMessageAccessCodeLaunchTest {

    private fun tapPushMessage(data: Map<String, String>): MainActivity {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        Launch.storePin()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, pushTapped(data)).setup().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Launch.settle { Launch.screens(activity).any { it is EnterPinFragment || it is PushMessageAccessCodeFragment } }
        Launch.settle()
        return activity
    }

    /** The push message received by the app's messaging service, its notification posted: the notification's tap. */
    private fun pushTapped(data: Map<String, String>): Intent {
        // The messaging service that the manifest registers for Firebase's messaging action gets the message.
        val registered = Launch.app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(Launch.app.packageName), 0).single().serviceInfo.name
        assertEquals(NotificationService::class.java.name, registered)
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage("sender", data, RemoteMessage.Notification("Access code", "Your access code")))
        val posted = shadowOf(Launch.app.getSystemService(NotificationManager::class.java)).allNotifications
        return shadowOf(posted.first { it.contentIntent != null }.contentIntent).savedIntent
    }

    @Test
    fun aPushMessagesAccessCodeShowsOverThePinSignIn() {
        val activity = tapPushMessage(mapOf("mfa-code" to "482913", "message-type" to "mfa"))

        assertTrue(Launch.screens(activity).any { it is PushMessageAccessCodeFragment })
        val code = activity.findViewById<android.widget.TextView>(R.id.text_access_code)
        assertEquals("482913", code.text.toString())
        assertEquals("4 8 2 9 1 3", code.contentDescription.toString())
        val clipboard = Launch.app.getSystemService(ClipboardManager::class.java)
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<View>(R.id.button_copy_access_code).performClick()
        Launch.settle()
        assertFalse(Launch.screens(activity).any { it is PushMessageAccessCodeFragment })
        assertEquals(R.id.enterPinFragment, activity.navController.currentDestination?.id)
        assertNull((Launch.graph.lazyProviderP.get() as LegacyAppBase).state)
    }

    @Test
    fun aPushMessageWithoutACodeOpensNoCodeScreen() {
        val activity = tapPushMessage(mapOf("message-type" to "secure-messages"))

        assertEquals(R.id.enterPinFragment, activity.navController.currentDestination?.id)
        assertFalse(Launch.screens(activity).any { it is PushMessageAccessCodeFragment })
    }

    @Test
    fun aPushMessageTappedWhileTheAppIsOpenShowsItsCode() {
        Launch.moneyMenu()

        // The splash clears the task for a fresh main screen; the launch, already handled in the open app, runs no checks.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, pushTapped(mapOf("mfa-code" to "482913"))).setup().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Launch.settle { Launch.screens(activity).any { it is PushMessageAccessCodeFragment } }

        assertEquals("482913", activity.findViewById<android.widget.TextView>(R.id.text_access_code).text.toString())
    }

    /** Two codes pushed: the first one's notification, tapped after the second arrived, shows its own code. */
    @Test
    fun anEarlierPushMessageTappedShowsItsOwnCode() {
        Launch.moneyMenu()
        val first = pushTapped(mapOf("mfa-code" to "111111"))
        pushTapped(mapOf("mfa-code" to "222222"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, first).setup().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Launch.settle { Launch.screens(activity).any { it is PushMessageAccessCodeFragment } }

        assertEquals("111111", activity.findViewById<android.widget.TextView>(R.id.text_access_code).text.toString())
    }
}
