package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinBonusesFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment

/**
 * Job 82 as the program opens it: the savings account, its bonus information, the help on bonuses, and the calculator
 * that help's link opens, worked out from the stand-in's account (first bonus period; £150 saved, £25 paid in this month,
 * the final period ending in January 2099: 888 months still to pay into).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsCalculatorLaunchTest {

    @Test
    fun theBonusHelpOpensTheCalculatorOnTheAccount() {
        val activity = Savings.openAccount()
        activity.findViewById<View>(R.id.potential_bonus_button).performClick()
        Launch.settle { activity.findViewById<View>(R.id.button_first_bonus) != null }
        activity.findViewById<View>(R.id.button_first_bonus).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinBonusesFragment } }
        println("help with bonuses: ${Launch.texts(activity)}")
        assertTrue(Launch.texts(activity).any { it.startsWith("You get a first bonus") && it.contains("2025") })

        Launch.tap(activity.window.decorView, "Work out how much bonus you could get")
        Launch.settle { Launch.screens(activity).any { it is CustomerSavingsCalculatorFragment } }
        var texts = Launch.texts(activity)
        println("savings calculator: $texts")
        // £1 a month: the £150 balance stands (this month's £25 already paid); 888 more months give £1,038, a final bonus
        // of half the growth above the £150 the first period reached (£444) and the first bonus of half of £150 (£75).
        assertTrue(texts.contains("£1.00"))
        assertTrue(texts.contains("You could have £1,557.00 by the end of your account if you save £1.00 every month and take no money out."))
        assertTrue(texts.containsAll(listOf("£1,038.00", "£519.00", "£150.00", "£75.00", "£24.00", "£444.00", "£1,557.00")))
        assertTrue(texts.contains("Money you take out before the end of your first 2 years lowers your first bonus."))

        // The add button steps to the next multiple of £5.
        activity.findViewById<View>(R.id.savings_calculator_add).performClick()
        Launch.settle()
        texts = Launch.texts(activity)
        assertTrue(texts.contains("£5.00"))
        assertTrue(texts.containsAll(listOf("£4,590.00", "£2,295.00", "£2,220.00", "£6,885.00")))
    }
}
