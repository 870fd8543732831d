package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

        // The sign-up opens in the browser (the tap threw: the screen's context is Hilt's wrapper, not the activity).
        assertTrue(opened(activity, "Apply now").endsWith("/help-to-save/about/sso"))
    }

    /** A user the startup does not name eligible gets the calculator and the information link instead. */
    @Test
    fun aUserNotEligibleIsOfferedTheCalculator() {
        val activity = openSavingsWithNoAccount("NotEnrolled")
        val texts = Launch.texts(activity)
        assertTrue(texts.contains("Work out your bonus"))
        assertTrue(texts.contains("Find out who can apply"))
        assertFalse(texts.contains("Apply now"))
        assertTrue(opened(activity, "Find out who can apply").endsWith("/help-to-save/about"))
    }

    /** The link the browser is asked to open when the button showing [text] is tapped. */
    private fun opened(activity: androidx.fragment.app.FragmentActivity, text: String): String {
        Savings.browserInstalled(activity)
        Launch.tap(activity.window.decorView, text)
        Launch.settle()
        return generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }.dataString!!
    }

    private fun openSavingsWithNoAccount(state: String): androidx.fragment.app.FragmentActivity {
        val activity = Savings.open(state) { remove(Savings.ACCOUNT) }
        Launch.settle { Launch.screens(activity).any { it is EligibilityInfoFragment } }
        Launch.settle()
        return activity
    }
}
