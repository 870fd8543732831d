package uk.gov.ralvavo.ptcalc.start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import java.time.Duration
import navigation.PaymentNavigator
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment
import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment

/**
 * The session's time-out, as the program keeps it: signed in with a PIN, the app sent to the background (App's
 * AppBackgroundObserver, on ProcessLifecycleOwner, stamps when it left) and brought back more than the two days
 * AppLaunchViewModel allows: the launch runs again and asks for the PIN.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class AppBackgroundLaunchTest {

    @Test
    fun backAfterThePinTimeOutTheAppAsksForThePinThenServesTheStartupSwitchesAgain() {
        // The platform creates the manifest's providers as the process starts (Robolectric only when one is first asked for).
        val app = Launch.app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        Launch.sellingOnlineNudgeOff()
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(tap.component!!.className).asSubclass(Activity::class.java), tap).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        splash.pause().stop().destroy() // it finishes once it has started the next screen
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        val activity = main.get() as FragmentActivity
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        Launch.settle() // the main launch's start-up answered
        Launch.storePin()

        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700)) // ProcessLifecycleOwner's delay before its ON_STOP
        val leftAt = (Launch.graph.providerC0.get() as PaymentNavigator)
        assertNotNull("the time the app left the foreground", leftAt.lastLaunchTime)
        leftAt.lastLaunchTime = leftAt.lastLaunchTime!! - Duration.ofDays(3).toMillis()
        main.start().resume()
        Launch.settle { Launch.screens(activity).any { it is EnterPinFragment } }

        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is EnterPinFragment })

        // The status call on return cleared the served switches; after the PIN the main launch runs again and its
        // start-up serves them again: the tax calculator row still opens the new calculator (disableOldTaxCalculator).
        Launch.enterPin(activity)
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        Launch.settle { (Launch.graph.handlerProvider.get() as MainLaunchRepository).launched.value }
        Launch.settle()
        tapText(activity.window.decorView, "Tax calculator")
        Launch.settle()
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is TaxCalculatorInputFragment })
    }
}
