package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFragment
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment

/**
 * Job 35 through the program's way in: signed in, with the old calculator turned off by the service, the money menu's
 * tax calculator row opens the fragment version's input; a yearly salary on the default tax code opens the results,
 * whose tabs show the take-home pay.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCalculatorJourneyTest {

    @Test
    fun aYearlySalaryShowsItsTakeHomePayInTheResultTabs() {
        // The service turns the old calculator off: the money menu's row opens the fragment version.
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "disableOldTaxCalculator", "enabled": true}"""))
        }
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }
        // The money menu's information message on the first visit: closed.
        Launch.screens(activity).filterIsInstance<DialogFragment>().forEach { tapText(it.dialog!!.window!!.decorView, "Close") }
        Launch.settle()

        tapText(activity.window.decorView, "Tax calculator")
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorInputFragment && it.view != null } }
        val input = Launch.screens(activity).single { it is TaxCalculatorInputFragment }.requireView()
        input.findViewById<CurrencyInputView>(R.id.tax_calculator_input_salary).editText.setText("30000")
        input.findViewById<View>(R.id.next_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCalculatorResultsTabFragment && it.view != null } }

        // £30,000 a year on 1257L: tax 20% of 30,000 - 12,579; NI 8% of 30,000 - 12,570.
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£25,121.40"))
    }

}
