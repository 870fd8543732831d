package uk.gov.ralvavo.ptcalc.start

import android.os.Bundle
import android.view.View
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import localisation.LocalisationPreferences
import uk.gov.ralvavo.ptcalc.R
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.RemindersViewModel
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity
import uk.gov.ralvavo.ptcalc.presentation.common.ui.InstallReferrerFetcher
import uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingFragment
import uk.gov.ralvavo.ptcalc.presentation.analytics.AnalyticsConsentFragment
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment
import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment

/** The jobs of the start (survey jobs 8-15), from the launcher through App, against the stand-in server. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class StartTest {

    /** Job 8: the launch checks pass (status, version check), so the signed-out launcher reaches the public home. */
    @Test
    fun signedOutTheLauncherReachesThePublicHome() {
        Launch.consentChosen(true)

        val activity = Launch.launcher()

        assertTrue(activity is StartActivity)
        assertEquals(false, (activity as BaseActivity).getAppLaunchViewModel().state.value) // the splash gone
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(activity).map { it.javaClass })
        assertTrue(Launch.texts(activity).contains("Sign in"))
    }

    /** Job 8: the Play Store's referrer names a campaign with a bare percent sign ("50%off"): it is read and the client let go, no crash. */
    @Test
    fun aReferrerWithABarePercentSignIsReadWithoutACrash() {
        Launch.consentChosen(true)
        val activity = Launch.launcher() as BaseActivity
        var ended = false
        activity.referrerClient = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) {}
            override fun endConnection() { ended = true }
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", "utm_source=a&utm_campaign=50%off") })
        }

        InstallReferrerFetcher(activity).fetchInstallReferrer(0)
        assertTrue(ended)
    }

    /** Job 9: the version check says the app must be upgraded, so the launch ends on the force update screen; its button opens the store. */
    @Test
    fun anUpgradeTheVersionCheckAsksForShowsTheForceUpdateScreen() {
        Launch.consentChosen(true)
        Launch.serve { getAsJsonObject("public").add("POST /mobile-version-check", JsonParser.parseString("""{"upgradeRequired": true}""")) }

        val activity = Launch.launcher()

        assertEquals(listOf(ForceUpdateFragment::class.java), Launch.screens(activity).map { it.javaClass })
        assertEquals(listOf("Update required", "You need to update the app to keep using it.", "Update"), Launch.texts(activity))

        Launch.tap(activity.window.decorView, "Update")
        assertEquals("market://details?id=uk.gov.ralvavo.ptcalc", shadowOf(Launch.app).nextStartedActivity.dataString)
    }

    /**
     * Job 9 signed in, a link tapped (hmrc://app/messages): the force update screen stays, with nothing over it (the main
     * launch ran behind it, and the link opened the inbox in its place; the selling online nudge came over it), and no tab
     * under it.
     */
    @Test
    fun signedInAnUpgradeLeavesNoWayPastTheForceUpdateScreen() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.serve { getAsJsonObject("public").add("POST /mobile-version-check", JsonParser.parseString("""{"upgradeRequired": true}""")) }
        Launch.signIn()
        val activity = Launch.linkTapped<MainActivity>("hmrc://app/messages")
        Launch.settle { activity.getAppLaunchViewModel().state.value == false }
        Launch.settle()

        assertEquals(R.id.forceUpdateFragment, activity.navController.currentDestination?.id)
        assertEquals(listOf(ForceUpdateFragment::class.java), Launch.screens(activity).map { it.javaClass }.filter { it != NavHostFragment::class.java })
        assertFalse(activity.findViewById<View>(R.id.bottom_navigation).isShown)
    }

    /** Job 15: the service status carries a blocking message, so the launch is blocked and the message shown with its buttons. */
    @Test
    fun aBlockingMessageInTheStatusBlocksTheLaunch() {
        Launch.consentChosen(true)
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").add("fullScreenInfoMessage", JsonParser.parseString(
                """{"id": "outage-1", "type": "Info", "content": {"title": "Planned maintenance", "body": "Some services are unavailable until 6am."},
                   "links": [{"url": "{base}/taxapp/help.html", "urlType": "Normal", "type": "Primary", "message": "Find out more"},
                             {"url": "", "urlType": "Dismiss", "type": "Secondary", "message": "Continue"}]}"""))
        }

        val activity = Launch.launcher()

        assertEquals(listOf(TaldaVexMessageFragment::class.java), Launch.screens(activity).map { it.javaClass })
        assertEquals(listOf("Planned maintenance", "Some services are unavailable until 6am.", "Find out more", "Continue"),
            Launch.texts(activity))
    }

    /** Job 15: the status answers that the service is shut (503): the launch is blocked by the app's own unavailable message. */
    @Test
    fun aShutServiceShowsTheAppsUnavailableMessage() {
        Launch.consentChosen(true)
        val front = Launch.frontAnswering("/mobile-status/status", 503, "")

        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).isNotEmpty() }
        front.shutdown()

        assertEquals(listOf(TaldaVexMessageFragment::class.java), Launch.screens(activity).map { it.javaClass })
        assertEquals(listOf(activity.getString(R.string.app_shuttered_title), activity.getString(R.string.app_shuttered_body)),
            Launch.texts(activity))
    }

    /**
     * Job 15 signed in: the status's blocking message shows over the main screen, no tab under it; its dismiss button leaves
     * it for the money menu, loaded (the blocked launch runs on: the menu had stood empty), the tabs back.
     */
    @Test
    fun signedInTheBlockingMessagesDismissButtonLeavesItForTheMoneyMenu() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").add("fullScreenInfoMessage", JsonParser.parseString(
                """{"id": "outage-2", "type": "Info", "content": {"title": "Planned maintenance", "body": "Some services are slow today."},
                   "links": [{"url": "", "urlType": "Dismiss", "type": "Secondary", "message": "Continue"}]}"""))
        }
        Launch.signIn()

        val activity = Launch.launcher()
        assertTrue(activity is MainActivity)
        assertTrue(Launch.screens(activity).any { it is TaldaVexMessageFragment })
        assertEquals(listOf("Service information", "Planned maintenance", "Some services are slow today.", "Continue"),
            Launch.texts(activity))

        Launch.tap(activity.window.decorView, "Continue")
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        assertFalse(Launch.screens(activity).any { it is TaldaVexMessageFragment })
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertTrue(Launch.texts(activity).containsAll(listOf("Sam Sample", "Messages")))
    }

    /** Job 10: on a first run the consent question comes first; the choice is stored and applied, then the public home alone. */
    @Test
    fun aFirstRunAsksForAnalyticsConsentAndKeepsTheChoice() {
        val activity = Launch.launcher()
        val consent = Launch.screens(activity).single() as AnalyticsConsentFragment
        // App's start applied "no choice yet" as no consent.
        assertTrue(GoogleAnalytics.getInstance(activity).appOptOut)

        consent.requireView().findViewById<View>(R.id.analytics_consent_select_row_yes).performClick()
        consent.requireView().findViewById<View>(R.id.analytics_consent_continue_button).performClick()
        Launch.settle()

        assertTrue(Launch.consentStore().isAnalyticsConsented())
        assertFalse(GoogleAnalytics.getInstance(activity).appOptOut)
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(activity).map { it.javaClass })

        // The question is not left on the back stack: back on the public home leaves the app.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Job 10: "No" chosen, then the screen recreated (a rotation): "No" stays the choice (it came back as "Yes"). */
    @Test
    fun theConsentChoiceStaysThroughARecreate() {
        val activity = Launch.launcher()
        Launch.screens(activity).single().requireView().findViewById<View>(R.id.analytics_consent_select_row_no).performClick()
        val turned = Launch.recreated(activity)
        Launch.screens(turned).single { it is AnalyticsConsentFragment }.requireView()
            .findViewById<View>(R.id.analytics_consent_continue_button).performClick()
        Launch.settle()
        assertEquals(listOf(PublicHomeFragment::class.java), Launch.screens(turned).map { it.javaClass })
        assertFalse(Launch.consentStore().isAnalyticsConsented())
    }

    /** Job 11: the first signed-in launch opens the navigation onboarding; closed, it stays closed, over the money menu. */
    @Test
    fun theFirstSignedInLaunchOpensTheNavigationOnboarding() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.signIn()

        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is NavigationOnboardingFragment } }
        val onboarding = Launch.screens(activity).single { it is NavigationOnboardingFragment }
        assertTrue(Launch.texts(activity).contains("Your money: see your tax, benefits and payments in one place."))

        onboarding.requireView().findViewById<View>(R.id.close_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }

        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertTrue(Launch.onboardingShown())
    }

    /** Job 13: with the startup's nudges on, the signed-in launch shows the selling online nudge; "don't show again" is kept. */
    @Test
    fun theSellingOnlineNudgeShowsUntilStopped() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()

        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val nudge = Launch.screens(activity).single { it is NavigationMessageDialogFragment } as DialogFragment
        assertEquals(listOf("Selling online?", "If you sell goods or services through a website or app, you may need to tell us about this income.",
            "Close", "Don't show again", "Read more"), Launch.texts(nudge.requireDialog().window!!.decorView))

        Launch.tap(nudge.requireDialog().window!!.decorView, "Don't show again")
        Launch.settle()

        assertFalse(Launch.screens(activity).any { it is NavigationMessageDialogFragment })
        val store = ViewModelProvider(activity)[RemindersViewModel::class.java].reminderScheduler.store
        assertTrue(store.prefs.getBoolean(store.scopedKey("saShouldNeverShowUnusedNudge"), false))
    }

    /**
     * With a PIN stored, the main launch waits for the PIN sign-in (the first commit runs it after each PIN): its nudge
     * showed over the PIN sign-in, before the PIN; once the PIN is entered, the launch runs and the nudge shows once.
     */
    @Test
    fun withAPinTheLaunchsNudgeWaitsForThePin() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        Launch.storePin()

        val activity = Launch.launcher() as MainActivity
        Launch.settle()
        assertEquals(R.id.enterPinFragment, activity.navControllerForTest.currentDestination?.id)

        Launch.enterPin(activity)
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        Launch.settle()
        assertEquals(1, Launch.screens(activity).count { it is NavigationMessageDialogFragment })
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
    }

    /** Job 12: with a stored session the launcher opens the main screen on the money menu, its data from the stand-in. */
    @Test
    fun withAStoredSessionTheLauncherOpensTheMoneyMenu() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()

        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        assertTrue(activity is MainActivity)
        assertTrue(Launch.screens(activity).any { it is MoneyNavigationMenuFragment })
        assertTrue(Launch.texts(activity).contains("Sam Sample"))
    }

    /** After the main launch, a keyboard shown then hidden (a field's) brings the bottom navigation back (it stayed gone). */
    @Test
    fun theBottomNavigationReturnsOnceTheKeyboardIsHidden() {
        val activity = moneyMenuLaunched() as MainActivity
        activity.onKeyboardShown()
        activity.onKeyboardHidden()
        assertTrue(activity.findViewById<View>(R.id.bottom_navigation).isShown)
    }

    /** The service closed for maintenance at the start (a 503 naming it): the maintenance error, not "sign in again". */
    @Test
    fun aStartDuringScheduledMaintenanceShowsTheMaintenanceError() {
        val front = Launch.frontAnswering("/mobile-startup/startup", 503, """{"code": "SCHEDULED_MAINTENANCE", "message": "Closed"}""")
        val activity = Launch.moneyMenu()
        Launch.settle()
        front.shutdown()

        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains(activity.getString(R.string.error_scheduled_maintenance_body)))
        assertFalse(Launch.texts(activity).contains("Sign in again to continue."))
    }

    /** The start refused as too busy (a 429): the too busy error (the launch's own "sign in again" error had replaced it). */
    @Test
    fun aStartRefusedAsTooBusyShowsTheTooBusyError() {
        val front = Launch.frontAnswering("/mobile-startup/startup", 429, "")
        val activity = Launch.moneyMenu()
        Launch.settle()
        front.shutdown()

        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains(activity.getString(R.string.error_too_busy_body)))
        assertFalse(Launch.texts(activity).contains("Sign in again to continue."))
    }

    /** Welsh chosen on the public home is kept through signing in: the signed-in screens' flag (content, cookies, links) reads Welsh. */
    @Test
    fun welshChosenSignedOutIsKeptAfterSigningIn() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.screens(Launch.launcher()).first { it is PublicHomeFragment }.onOptionsItemSelected(RoboMenuItem(R.id.language_menu_item))
        Launch.signIn()

        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }

        assertTrue((Launch.graph.serializerProvider.get() as LocalisationPreferences).shouldShowContentInWelsh())
    }
}
