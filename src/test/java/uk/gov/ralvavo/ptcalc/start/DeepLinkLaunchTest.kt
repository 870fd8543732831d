package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.security.crypto.AppTestRunner
import app.events2.OneShot
import app.session2.AppBackgroundObserver
import navigation.PaymentNavigator
import app.prisatra.HtsEligibleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.inbox.InboxListFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info.EligibilityInfoFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment.ConfirmPaymentFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation.EmailConfirmationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.paymentstatus.PaymentStatusFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.incometaxhistory.PayeIncomeTaxHistoryFragment
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity

/**
 * The screens the program opens by their deep links (hmrc://app/<path>-deepLink), each reached in MainActivity's graph:
 * the payment status's way back to the summary it was paid from, a notification's link through the launcher, and the
 * savings nudge's link.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class DeepLinkLaunchTest {

    /**
     * Jobs 70-75's end: back from the bank, the payment status of a simple assessment paid from the PAYE summary's past
     * year; its back-to button opens the PAYE summary (paye-summary-deepLink/false) over the money menu.
     */
    @Test
    fun thePaymentStatusGoesBackToThePayeSummary() {
        val activity = atTheBank()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tax.service.gov.uk/app/open-banking"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, back)
        Launch.settle { Launch.screens(activity).any { it is PaymentStatusFragment && it.view != null } }

        tapText(activity.window.decorView, "Back to Simple Assessment")
        Launch.settle { Launch.screens(activity).any { it is PayeFragment && it.view != null } && Launch.texts(activity).contains("Acme Ltd") }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is PayeFragment && it.isResumed } &&
            Launch.screens(activity).none { it is PaymentStatusFragment })
    }

    /**
     * Back from the bank with the app locked again (away past the PIN time-out, a PIN stored): the payment's status waits
     * for the PIN sign-in, then shows (it was opened beneath the PIN, and the sign-in cleared to the money menu).
     */
    @Test
    fun backFromTheBankLockedThePaymentsStatusShowsAfterThePin() {
        val activity = atTheBank() as MainActivity
        Launch.storePin()
        (Launch.graph.holderProvider.get() as AppBackgroundObserver).onAppBackgrounded() // the app left the foreground
        (Launch.graph.providerC0.get() as PaymentNavigator).lastLaunchTime = 0L // three days and more ago
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tax.service.gov.uk/app/open-banking"))
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(activity, back)
        activity.getAppLaunchViewModel().handleAppLaunchIfNeeded(null, activity.isReferrerEnabled()) // as the return's resume
        Launch.settle { Launch.screens(activity).any { it is PaymentStatusFragment } || activity.navController.currentDestination?.id == R.id.enterPinFragment }
        Launch.settle()
        assertEquals(R.id.enterPinFragment, activity.navController.currentDestination?.id)

        Launch.enterPin(activity)
        Launch.settle { Launch.screens(activity).any { it is PaymentStatusFragment && it.isResumed } && Launch.texts(activity).contains("Go back to your bank to finish your payment.") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Go back to your bank to finish your payment."))
    }

    /** From the PAYE summary's past year, paid by bank: the bank's page opened (confirm payment tapped). */
    private fun atTheBank(): androidx.fragment.app.FragmentActivity {
        val activity = payPastYear()
        payByBank(activity)
        Launch.settle { Launch.texts(activity).contains("Stand-in Bank") }
        tapText(activity.window.decorView, "Stand-in Bank")
        Launch.settle { Launch.screens(activity).any { it is EmailConfirmationFragment && it.view != null } }
        Launch.screens(activity).single { it is EmailConfirmationFragment }.requireView().findViewById<View>(R.id.continue_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ConfirmPaymentFragment && it.view != null } }
        Launch.screens(activity).single { it is ConfirmPaymentFragment }.requireView().findViewById<View>(R.id.confirm_payment_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    /**
     * The Self Assessment reminder's notification (its intent as the notification helper builds it: the launcher activity
     * with self-assessment-deepLink/false): signed in, the launcher hands the link to the main screen, which opens the summary.
     */
    @Test
    fun aNotificationsLinkOpensTheSelfAssessmentSummary() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val tapped = Intent(Launch.app, SplashActivity::class.java).setData(DeepLinkDestination.SELF_ASSESSMENT.deepLinkUri)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is SelfAssessmentSummaryFragment && it.isResumed })
    }

    /**
     * A link into the app naming a screen (hmrc://app/messages, as a web page or a push message gives it): the manifest
     * sends it to the launcher activity; signed in, the main screen opens the screen the name maps to, the inbox.
     */
    @Test
    fun anOutsideLinkOpensTheScreenItNames() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("hmrc://app/messages"))
        val handler = Launch.app.packageManager.resolveActivity(link, 0)!!.activityInfo
        val splash = Robolectric.buildActivity(Class.forName(handler.name).asSubclass(Activity::class.java),
            link.setClassName(handler.packageName, handler.name)).setup().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Launch.settle { Launch.texts(activity).contains("Your tax code has changed") }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is InboxListFragment && it.isResumed })
    }

    /** A link naming no screen of the app: the mapper's fallback, the money menu (the main screen crashed navigating to the link). */
    @Test
    fun anOutsideLinkNamingNoScreenOpensTheMoneyMenu() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, crash -> crashes += crash }
        val activity = Launch.linkTapped<MainActivity>("hmrc://app/no-such-screen")
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        Thread.currentThread().uncaughtExceptionHandler = handler

        assertEquals(listOf<Throwable>(), crashes)
        assertEquals(R.id.brineTraFragment, activity.navController.currentDestination?.id)
    }

    /**
     * The same link for a user with a PIN: the PIN sign-in comes first (the link opened over it, the inbox showed without
     * the PIN); once the PIN is entered, the inbox opens.
     */
    @Test
    fun anOutsideLinkWaitsForThePinSignIn() {
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        Launch.storePin()
        val activity = Launch.linkTapped<MainActivity>("hmrc://app/messages")
        Launch.settle { activity.getAppLaunchViewModel().state.value == false }
        Launch.settle()
        assertEquals(R.id.enterPinFragment, activity.navController.currentDestination?.id)

        Launch.enterPin(activity)
        Launch.settle { Launch.screens(activity).any { it is InboxListFragment && it.isResumed } }
        assertEquals(R.id.inboxListFragment, activity.navController.currentDestination?.id)
    }

    /**
     * A link (income-tax-history) tapped and the app at once put in the background, the answers slow: the launch ends while
     * the main screen is stopped; brought back, it opens the history (it stayed on the money menu, nothing fetched).
     */
    @Test
    fun aLinkOpensWhenTheLaunchEndedInTheBackground() {
        val front = Launch.frontAnswering("/no-such-path", 500, "")
        val answer = front.dispatcher
        front.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer.dispatch(request).setBodyDelay(300, MILLISECONDS)
        }
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val main = Launch.handedOn<MainActivity>("https://www.tax.service.gov.uk/app/income-tax-history")
        main.pause().stop().saveInstanceState(Bundle())
        Launch.settle { (Launch.graph.handlerProvider.get() as MainLaunchRepository).launched.value }
        main.start().resume()
        Launch.settle { Launch.screens(main.get()).any { it is PayeIncomeTaxHistoryFragment } }
        front.shutdown()
        assertTrue(Launch.screens(main.get()).toString(), Launch.screens(main.get()).any { it is PayeIncomeTaxHistoryFragment })
    }

    /**
     * The savings nudge MainActivity shows a user eligible for the savings account (the reminders' sign-up nudge): its
     * "Find out more" opens the savings screen (hts-deepLink), which, with no account yet, offers the sign-up.
     */
    @Test
    fun theSavingsNudgeOpensTheSavingsScreen() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-startup/startup").apply {
                getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
                getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", "NotEnrolledButEligible")
            }
            remove(Savings.ACCOUNT)
        }
        val activity = Launch.moneyMenu() as MainActivity
        Launch.closeMessages(activity)
        activity.nudgeViewModelForTests.saveState.value = OneShot(HtsEligibleDialog.instance)
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val nudge = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single()
        Launch.tap(nudge.requireDialog().window!!.decorView, "Find out more")
        Launch.settle { Launch.screens(activity).any { it is EligibilityInfoFragment } && Launch.texts(activity).contains("Apply now") }
        assertTrue(Launch.texts(activity).toString(), Launch.screens(activity).any { it is EligibilityInfoFragment } &&
            Launch.texts(activity).contains("Apply now"))
    }
}
