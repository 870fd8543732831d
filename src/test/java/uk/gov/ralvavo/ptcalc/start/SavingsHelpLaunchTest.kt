package uk.gov.ralvavo.ptcalc.start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.components.molecule.input.TextInputView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import androidx.fragment.app.FragmentActivity
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.paymenttimings.FenteLinPaymentTimingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.bonuses.FenteLinMaximiseBonusFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.withdrawals.FenteLinWithdrawalsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment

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
     * Job 87 sent: the report form opened from the menu's technical problem row, filled and sent; the service gets the
     * savings origin ("HTS") with the name, email and both texts under their headings; its OK goes back to the menu.
     */
    @Test
    fun theReportFormForSavingsIsSentWithTheSavingsOrigin() {
        // the stand-in behind a front that keeps a copy of each support request it hands on
        val front = Launch.frontAnswering("/none", 500, "")
        val sent = LinkedBlockingQueue<String>()
        val onward = front.dispatcher
        front.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path!!.startsWith("/mobile-user-contact/support-requests")) sent += request.body.clone().readUtf8()
                return onward.dispatch(request)
            }
        }
        val activity = helpMenu()
        activity.findViewById<View>(R.id.technical_problem_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is ReportTechnicalProblemFragment } }
        mapOf(R.id.form_message_what_doing_view to "Paying in", R.id.form_message_what_wrong_view to "The balance did not change",
            R.id.form_name_input_view to "Sam Smith", R.id.form_email_input_view to "sam@example.com")
            .forEach { (id, text) -> activity.findViewById<TextInputView>(id).editText.setText(text) }
        activity.findViewById<View>(R.id.form_send_button).performClick()
        val sentDialog = { Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().mapNotNull { it.dialog as AlertDialog? }.firstOrNull() }
        Launch.settle { sentDialog() != null }

        front.shutdown()
        val fields = JsonParser.parseString(sent.single()).asJsonObject
        assertEquals(listOf("HTS", "Sam Smith", "sam@example.com"), listOf("service", "name", "email").map { fields[it].asString })
        assertEquals(activity.getString(R.string.sa_contactandhelpdetails_gethelp_email_subheading) + "\nPaying in\n\n" +
            activity.getString(R.string.sa_contactandhelpdetails_gethelp_heading) + "\nThe balance did not change", fields["message"].asString)
        sentDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.settle { Launch.screens(activity).none { it is ReportTechnicalProblemFragment } }
        assertTrue(Launch.screens(activity).any { it is FenteLinFragment && it.isResumed })
    }

    /**
     * The maximise bonus row (it threw): getting the most bonus, whose keep-savings link opens the help on taking money out
     * and whose save-each-month link opens the savings calculator.
     */
    @Test
    fun theMaximiseBonusRowOpensItsPage() {
        val activity = helpMenu()
        activity.findViewById<View>(R.id.maximise_bonus_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinMaximiseBonusFragment } }
        assertTrue(Launch.texts(activity).contains("Work out how much bonus you could get"))
        activity.findViewById<View>(R.id.maximise_bonus_keep_savings).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinWithdrawalsFragment && it.view != null } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { activity.findViewById<View>(R.id.maximise_bonus_save_each_month)?.isShown == true }
        activity.findViewById<View>(R.id.maximise_bonus_save_each_month).performClick()
        Launch.settle { Launch.screens(activity).any { it is CustomerSavingsCalculatorFragment } }
        assertTrue(Launch.screens(activity).any { it is CustomerSavingsCalculatorFragment })
    }

    /** The digital assistant and general enquiries rows open the startup's links for them in the browser. */
    @Test
    fun theAssistantAndEnquiriesRowsOpenTheStartupsLinks() {
        val activity = helpMenu()
        Savings.browserInstalled(activity)
        val opened = listOf(R.id.digital_assistant_row, R.id.general_enquiries_row).map { row ->
            activity.findViewById<View>(row).performClick()
            Launch.settle()
            generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }.dataString!!
        }
        assertEquals(listOf(Launch.server().url() + "ask-hmrc/chat/help-to-save", Launch.server().url() + "help-to-save/contact"), opened)
    }

    /**
     * In British Summer Time the first bonus is paid after the day before the one served (it read the served day: the
     * account's days were read at midnight UTC and shown in the device's zone, where the second before falls on that day).
     */
    @Test
    fun inSummerTimeTheBonusIsPaidAfterTheDayBefore() {
        Launch.inZone("Europe/London") {
            Launch.serveRecords {
                getAsJsonObject(Savings.ACCOUNT).getAsJsonArray("bonusTerms")[0].asJsonObject.addProperty("bonusPaidOnOrAfterDate", "2025-07-01")
            }
            val activity = helpMenu()
            activity.findViewById<View>(R.id.bonuses_row).performClick()
            Launch.settle { Launch.texts(activity).any { it.startsWith("You get a first bonus") } }
            assertTrue(Launch.texts(activity).any { it.replace('\u00A0', ' ').endsWith("first 2 years. It is paid after 30 June 2025.") })
        }
    }

    /** Signed in, the communication tab's contact row, the contact screen's savings row, the menu's content shown. */
    private fun helpMenu(): FragmentActivity = Savings.helpMenu()

    /** The menu's account end rows: what to do at the end (the account's bank details), what happens at the end. */
    @Test
    fun theAccountEndRowsOpenTheirPages() {
        val activity = helpMenu()
        activity.findViewById<View>(R.id.account_end_actions_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndActionsFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("Sam Sample", "12-34-56", "12345678")))

        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { activity.findViewById<View>(R.id.fente_lin_content)?.isShown == true }
        activity.findViewById<View>(R.id.account_end_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is FenteLinAccountEndFragment } }
    }
}
