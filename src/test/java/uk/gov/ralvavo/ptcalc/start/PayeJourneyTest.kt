package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money.MoneyNavigationMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment

/**
 * Jobs 44, 47 and 48 through the program's way in: signed in, the money menu's PAYE row opens the summary with the
 * served incomes; its "update previous years" link the choice of a year; the year with a simple assessment to pay,
 * that year's summary as the service sends it (its income tax paid).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayeJourneyTest {

    @Test
    fun fromTheMoneyMenuToAPastYearsSummary() {
        Launch.consentChosen(true)
        Launch.onboardingSeen()
        Launch.signIn()
        val activity = Launch.launcher()
        Launch.settle { Launch.screens(activity).any { it is MoneyNavigationMenuFragment } }

        // The money menu's information message on the first visit: closed.
        val message = Launch.screens(activity).filterIsInstance<DialogFragment>().single()
        tapText(message.dialog!!.window!!.decorView, "Close")
        Launch.settle()

        tapText(activity.window.decorView, "PAYE")
        Launch.settle { Launch.texts(activity).contains("Acme Ltd") }
        val summary = Launch.screens(activity).single { it is PayeFragment }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Acme Ltd"))

        summary.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        val years = Launch.screens(activity).single { it is PayeSelectTaxYearFragment }
        years.requireView().findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        Launch.settle { Launch.texts(activity).contains("£3,086.00") }

        assertTrue(Launch.screens(activity).any { it is HistoricPayeSummaryFragment })
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£3,086.00"))
    }

}
