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

/** Job 55 as the program opens it: the money menu's tax credits row opens the summary of the stand-in's tax credits. */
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
        val texts = Launch.texts(activity)
        println("tax credits: $texts")
        assertTrue(texts.contains("Learn more about tax credits ending"))
    }
}
