package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.StartActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info.EligibilityInfoFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.EligibleSavingsCalculatorFragment

/**
 * The eligible savings calculator as the program opens it: the money menu's savings row, no account for the user (the
 * eligibility information), its calculator button; the 48 months worked out for the monthly amount; the sign-up opens the
 * savings sign-up in the user's web session.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class EligibleSavingsCalculatorLaunchTest {

    @Test
    fun theEligibilityOpensTheCalculatorAndItsSignUp() {
        val activity = openCalculator {}
        var texts = Launch.texts(activity)
        println("eligible savings calculator: $texts")
        // £1 a month: £48 saved in 4 years, £24 in bonuses (half of each payment), £72 in all.
        assertTrue(texts.containsAll(listOf("£1.00", "£48.00", "£24.00")))
        assertTrue(texts.contains("You could have £72.00 after 4 years if you save this every month and take no money out."))
        assertTrue(texts.contains("After 2 years you could have saved £24.00 and earned a first bonus of £12.00."))

        activity.findViewById<View>(R.id.savings_calculator_add).performClick()
        Launch.settle()
        texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("£5.00", "£240.00", "£120.00")))
        assertTrue(texts.contains("In the next 2 years you could save £120.00 more and earn a final bonus of £60.00: £240.00 saved and £120.00 in bonuses."))

        // The sign-up link (the startup's infoUrlSso) opens in the web session the stand-in gives.
        Savings.browserInstalled(activity)
        // What the start asked for (the notifications permission) is left aside.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(activity.window.decorView, "Apply now")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith("/web-session/session-1"))
    }

    /** A web session the server refuses: the calculator gives way to the generic error with the journey id. */
    @Test
    fun aRefusedWebSessionShowsTheError() {
        val activity = openCalculator { remove("/web-session/sso-api/web-session") }
        Launch.tap(activity.window.decorView, "Apply now")
        Launch.settle { activity.findViewById<View>(R.id.esc_scroll).visibility == View.GONE }
        val texts = Launch.texts(activity)
        println("eligible savings calculator, refused session: $texts")
        assertFalse(texts.contains("£48.00"))
        assertTrue(texts.any { it.contains("journey") || it.contains("reference") })
    }

    /** No sign-up link for the saver (the startup names none): "Apply now" sends the saver to the sign-in. */
    @Test
    fun noSignUpLinkAsksTheSaverToSignIn() {
        val activity = openCalculator {
            getAsJsonObject("/mobile-startup/startup").getAsJsonObject("ixraDex").remove("infoUrlSso")
        }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.tap(activity.window.decorView, "Apply now")
        Launch.settle { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(StartActivity::class.java.name, opened.component?.className)
        assertEquals("login", opened.getStringExtra("destination"))
    }

    private fun openCalculator(edit: com.google.gson.JsonObject.() -> Unit): FragmentActivity {
        val activity = Savings.open("NotEnrolled") {
            remove(Savings.ACCOUNT)
            edit()
        }
        Launch.settle { Launch.screens(activity).any { it is EligibilityInfoFragment } }
        Launch.settle()
        Launch.tap(activity.window.decorView, "Work out your bonus")
        Launch.settle { Launch.screens(activity).any { it is EligibleSavingsCalculatorFragment } }
        Launch.settle()
        return activity
    }
}
