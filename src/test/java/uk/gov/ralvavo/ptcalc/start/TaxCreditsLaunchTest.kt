package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsFragment

/**
 * Job 55 as the program opens it: the money menu's tax credits row opens the summary of the stand-in's tax credits (the
 * user has access: the next payments card and the sections for it).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsLaunchTest {

    @Test
    fun theMoneyMenuOpensTheTaxCreditsSummary() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }

        activity.findViewById<View>(R.id.tax_credits_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsFragment } }
        Launch.settle()
        // The summary of the stand-in's record: the next payment of child tax credit (amount, date), the claimants.
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Child Tax Credit", "£85.00", "10 January 2025 (Paid every week)")))
        assertTrue(texts.containsAll(listOf("Jane Smith", "John Smith", "Amy Smith")))
        assertTrue(texts.contains("Learn more about tax credits ending"))
    }
}
