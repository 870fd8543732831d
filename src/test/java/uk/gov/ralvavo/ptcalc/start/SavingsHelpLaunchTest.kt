package uk.gov.ralvavo.ptcalc.start

import android.view.View
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import androidx.fragment.app.FragmentActivity
import uk.gov.ralvavo.ptcalc.presentation.main.contact.ContactFragment
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinMaximiseBonusFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment

/**
 * Job 80's help menu as the program opens it: the communication tab's contact row, the contact screen's savings row (its
 * hts-help link), the menu shown once the stand-in's account gives the account end's date; its payment timings row.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SavingsHelpLaunchTest {

    @Test
    fun theContactScreensSavingsRowOpensTheHelpMenu() {
        val activity = helpMenu()
        val texts = Launch.texts(activity)
        println("savings help: $texts")
        assertTrue(texts.containsAll(listOf("How long payments take", "How bonuses work", "Report a technical problem")))
        assertTrue(texts.any { it.startsWith("Your account ends on") })
        assertTrue(Launch.screens(activity).any { it is FenteLinFragment })

        activity.findViewById<View>(R.id.payment_timings_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinPaymentTimingsFragment } }
        assertTrue(Launch.screens(activity).any { it is FenteLinPaymentTimingsFragment })
    }

    /** Job 87 in the program's form: the menu's technical problem row opens the report form for savings (origin HTS). */
    @Test
    fun theTechnicalProblemRowOpensTheReportFormForSavings() {
        val activity = helpMenu()
        activity.findViewById<View>(R.id.technical_problem_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ReportTechnicalProblemFragment } }
        assertEquals(Origin.HTS, (Launch.screens(activity).single { it is ReportTechnicalProblemFragment } as ReportTechnicalProblemFragment)
            .requireArguments().getSerializable("origin"))
    }

    /**
     * The rows that threw: getting the most bonus (its save-each-month link: the savings calculator), what happens at the
     * account's end, what to do before it; each from the menu.
     */
    @Test
    fun theMaximiseBonusAndAccountEndRowsOpenTheirPages() {
        val activity = helpMenu()
        activity.findViewById<View>(R.id.maximise_bonus_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinMaximiseBonusFragment } }
        assertTrue(Launch.texts(activity).contains("Work out how much bonus you could get"))
        activity.findViewById<View>(R.id.maximise_bonus_save_each_month).performClick()
        Launch.settle { Launch.screens(activity).any { it is CustomerSavingsCalculatorFragment } }
        assertTrue(Launch.screens(activity).any { it is CustomerSavingsCalculatorFragment })

        for ((row, page) in listOf(R.id.account_end_row to FenteLinAccountEndFragment::class,
                R.id.account_end_actions_row to FenteLinAccountEndActionsFragment::class)) {
            while (Launch.screens(activity).none { it is FenteLinFragment }) {
                activity.onBackPressedDispatcher.onBackPressed()
                Launch.settle()
            }
            Launch.settle { activity.findViewById<View>(R.id.fente_lin_content)?.isShown == true }
            activity.findViewById<View>(row).performClick()
            Launch.settle { Launch.screens(activity).any { page.isInstance(it) } }
            assertTrue(Launch.screens(activity).any { page.isInstance(it) })
        }
    }

    /** Signed in, the communication tab's contact row, the contact screen's savings row, the menu's content shown. */
    private fun helpMenu(): FragmentActivity {
        val activity = Launch.communicationMenu()
        activity.findViewById<View>(R.id.communication_contact_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ContactFragment } }
        activity.findViewById<View>(R.id.button_help_to_save).performClick()
        Launch.settle { activity.findViewById<View>(R.id.fente_lin_content)?.isShown == true }
        return activity
    }
}
