package uk.gov.ralvavo.ptcalc.start

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.BankTransferFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer.OverseasPaymentsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment

/** What a user reads from the launcher: the screens' titles, the banners' headlines and the bank details shown. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class ScreenTextsLaunchTest {

    /** The money menu's Self Assessment row: the toolbar reads the summary's title (its destination's label). */
    @Test
    fun theSelfAssessmentSummaryIsTitled() {
        val activity = selfAssessmentSummary()
        assertEquals("Self Assessment", (activity as AppCompatActivity).supportActionBar!!.title.toString())
    }

    /** With the status's post-shuttering banner on, the tax credits summary's banner says what replaced tax credits. */
    @Test
    fun theTaxCreditsBannerHasItsHeadline() {
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "enableUniversalPensionTaxCreditBanner", "enabled": true}"""))
        }
        val activity = taxCreditsSummary()
        assertTrue(activity.findViewById<View>(R.id.tax_credit_post_shuttering_banner).isShown)
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Universal Credit and Pension Credit have replaced tax credits"))
    }

    /** Paying a simple assessment from overseas: the account name and IBAN shown are those their taps copy. */
    @Test
    fun theOverseasDetailsShownAreThoseCopied() {
        val activity = payPastYear()
        Launch.screens(activity).single { it is ChooseHowToPayFragment }.requireView().findViewById<View>(R.id.bank_details_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is BankTransferFragment && it.view != null } }
        Launch.screens(activity).single { it is BankTransferFragment }.requireView().findViewById<View>(R.id.making_payments_from_overseas_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is OverseasPaymentsFragment && it.view != null } }
        val screen = Launch.screens(activity).single { it is OverseasPaymentsFragment }.requireView()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        for (id in listOf(R.id.shipley_bank_account_value, R.id.shipley_account_number_value)) {
            val shown = screen.findViewById<TextView>(id)
            shown.performClick()
            Launch.settle()
            assertEquals(shown.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
