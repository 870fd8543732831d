package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToOnboardingFragment

/**
 * The savings update's onboarding (built, opened by nothing in the first commit) in its host, the main screen over the
 * savings account: it shows its texts and marks itself seen; its action opens the savings update in its place, so back
 * leaves the update for the account.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsUpdateOnboardingTest {

    @Test
    fun itsActionOpensTheSavingsUpdateInItsPlace() {
        val activity = Savings.openAccount()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(R.id.tordaToOnboardingFragment)
        Launch.settle { Launch.screens(activity).any { it is TordaToOnboardingFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Introducing your savings update", "See your savings update")))
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("savingsUpdateOnboardingSeen", false))

        activity.findViewById<View>(R.id.primary_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TordaToFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is IxraDexAccountFragment && it.isResumed } }
        assertEquals(R.id.ixraDexAccountFragment, host.navController.currentDestination?.id)
    }
}
