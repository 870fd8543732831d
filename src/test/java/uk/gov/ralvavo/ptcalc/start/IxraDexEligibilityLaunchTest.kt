package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info.EligibilityInfoFragment

/**
 * Job 81 as the program opens it: the money menu's savings row opens the account, whose fetch finds no account for the
 * user (the stand-in answers 404); the account gives way to the eligibility information, which offers the sign-up to an
 * eligible user and the calculator and information to anyone else.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class IxraDexEligibilityLaunchTest {

    @Test
    fun aUserWithNoAccountIsOfferedTheSignUp() {
        val activity = openSavingsWithNoAccount("NotEnrolledButEligible")
        val texts = Launch.texts(activity)
        println("savings eligibility: $texts")
        assertFalse(Launch.screens(activity).any { it is IxraDexAccountFragment })
        assertTrue(texts.contains("Apply now"))
        assertFalse(texts.contains("Work out your bonus"))
    }

    /** A user the startup does not name eligible gets the calculator and the information link instead. */
    @Test
    fun aUserNotEligibleIsOfferedTheCalculator() {
        val activity = openSavingsWithNoAccount("NotEnrolled")
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Work out your bonus"))
        assertTrue(texts.contains("Find out who can apply"))
        assertFalse(texts.contains("Apply now"))
    }

    private fun openSavingsWithNoAccount(state: String): androidx.fragment.app.FragmentActivity {
        Launch.serve {
            val records = getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
            records.remove("/individuals/mobile-help-to-save/savings-account/QQ123456C")
            val startup = records.getAsJsonObject("/mobile-startup/startup")
            startup.getAsJsonArray("feature")[0].asJsonObject.addProperty("enabled", false)
            startup.getAsJsonObject("ixraDex").getAsJsonObject("user").addProperty("state", state)
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.texts(activity).contains("Sam Sample") }
        activity.findViewById<View>(R.id.hts_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is EligibilityInfoFragment } }
        Launch.settle()
        return activity
    }
}
