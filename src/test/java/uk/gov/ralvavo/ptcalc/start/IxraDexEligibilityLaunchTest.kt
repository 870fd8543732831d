package uk.gov.ralvavo.ptcalc.start

import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        val activity = Savings.open(state) { remove(Savings.ACCOUNT) }
        Launch.settle { Launch.screens(activity).any { it is EligibilityInfoFragment } }
        Launch.settle()
        return activity
    }
}
