package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoBonusCalculationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoCancelPaymentsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoContinueSavingFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndClickListener

/**
 * A closed savings account's more information (part of job 76) as the program opens it: the account's more information
 * card opens its three pages; the continue saving page's continue button opens its advice in the device's browser.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ClosedAccountMoreInfoLaunchTest {

    @Test
    fun continueSavingOpensItsAdviceInTheBrowser() {
        val activity = closedAccount()
        Launch.browserOnDevice("https")
        Launch.tap(activity.window.decorView, "Keep on saving")
        Launch.settle { Launch.screens(activity).any { it is HtsClosedMoreInfoContinueSavingFragment } }

        Launch.tap(activity.window.decorView, "Continue")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(FenteLinAccountEndClickListener.ACCOUNT_CLOSES_ADVICE, opened.dataString)

        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is IxraDexAccountFragment } }
    }

    /** The bonus calculation and cancel payments buttons each open their page; back, the account again. */
    @Test
    fun theOtherTwoPagesOpenFromTheCard() {
        val activity = closedAccount()
        Launch.tap(activity.window.decorView, "How your bonus was worked out")
        Launch.settle { Launch.screens(activity).any { it is HtsClosedMoreInfoBonusCalculationFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { activity.findViewById<View>(R.id.more_information_card)?.isShown == true }

        Launch.tap(activity.window.decorView, "Cancel your regular payments")
        Launch.settle { Launch.screens(activity).any { it is HtsClosedMoreInfoCancelPaymentsFragment } }
    }

    /** An account still open has no more information card. */
    @Test
    fun anOpenAccountHasNoMoreInformation() {
        val activity = Savings.openAccount()
        Launch.settle { Launch.texts(activity).contains("£150.00") }
        assertFalse(activity.findViewById<View>(R.id.more_information_card).isShown)
    }

    /** Signed in, a closed account served, the savings account shown with its more information card. */
    private fun closedAccount(): FragmentActivity {
        val activity = Savings.openAccount {
            getAsJsonObject(Savings.ACCOUNT).addProperty("isClosed", true)
            getAsJsonObject(Savings.ACCOUNT).addProperty("closureDate", "2024-06-30")
        }
        Launch.settle { activity.findViewById<View>(R.id.more_information_card)?.isShown == true }
        return activity
    }
}
