package uk.gov.ralvavo.ptcalc.start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import android.net.Uri
import android.view.View
import java.nio.file.Paths
import standin.StandInServer
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.message.NavigationMessageDialogFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricallpayments.HistoricPaymentsReceivedFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment.HistoricPayeYourEmploymentFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder.PelriZoReminderFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.youremployment.PayeYourEmploymentFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraShareMenuFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment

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
        val activity = payeSummary()
        assertTrue(Launch.screens(activity).any { it is PayeFragment })
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Acme Ltd"))

        pastYearToPay(activity)

        assertTrue(Launch.screens(activity).any { it is HistoricPayeSummaryFragment })
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£3,086.00"))
    }

    /** Jobs 53 and 52 the same way: the past year's simple assessment payments, then its help's reasons for the bill. */
    @Test
    fun aPastYearsSimpleAssessmentPaymentsAndHelp() {
        val activity = pastYearToPay()

        fun pastYear() = Launch.screens(activity).single { it is HistoricPayeSummaryFragment && it.view != null }.requireView()
        pastYear().findViewById<View>(R.id.icon_button_simple_assessment_payments).performClick()
        Launch.settle { Launch.texts(activity).contains("Paid by Bacs") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Paid by Bacs"))

        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is HistoricPayeSummaryFragment && it.view != null } }
        pastYear().findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PelriZoHelpFragment && it.view != null } }
        Launch.screens(activity).single { it is PelriZoHelpFragment }.requireView().findViewById<View>(R.id.why_you_owe_money_button).performClick()
        Launch.settle { Launch.texts(activity).contains("£1,600.00") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£1,600.00"))
    }

    /** The summary's "find out more": what PAYE is, as the graph's message dialog. */
    @Test
    fun whatIsPaye() {
        val activity = payeSummary()
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.find_out_more_card).performClick()
        Launch.settle { Launch.screens(activity).any { it is NavigationMessageDialogFragment } }
        val dialog = Launch.screens(activity).filterIsInstance<NavigationMessageDialogFragment>().single().dialog!!
        assertTrue(Launch.texts(dialog.window!!.decorView).contains("What is Pay As You Earn?"))
    }

    /** An employment's end date on the summary, in British Summer Time: the day the service sends, as its row is read out. */
    @Test
    fun anEndedEmploymentsEndDateInSummerTime() {
        Launch.inZone("Europe/London") {
            Launch.serveRecords {
                getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonArray("employments")[0]
                    .asJsonObject.addProperty("endDate", "2024-07-31")
            }
            val texts = Launch.texts(payeSummary())
            assertTrue(texts.toString(), texts.contains("31 July 2024"))
        }
    }

    /** The summary's links and cards carry their labels (the layout had none). */
    @Test
    fun theSummarysLinksAreLabelled() {
        val texts = Launch.texts(payeSummary())
        for (label in listOf("Tax-free allowance", "Why is this an estimate?", "Update your estimated income",
                "What is Pay As You Earn?", "Is any of this information wrong?", "Check for updates", "Add a missing employment",
                "Rate this app", "View previous tax years")) {
            assertTrue(texts.toString(), texts.contains(label))
        }
    }

    /**
     * A past year's bill not yet paid into and overdue: its buttons, warning and the bill's text in words (the amount that text
     * names is the year's whole Income Tax); why you owe it, each sum under its label.
     */
    @Test
    fun aPastYearsBillIsLabelled() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo").getAsJsonArray("taxYears")[0]
                .asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject.addProperty("receivableStatus", "OUTSTANDING")
        }
        val activity = pastYearToPay()
        val texts = Launch.texts(activity)
        for (label in listOf("View another tax year", "Pay this amount now", "Pay a different amount", "Your simple assessment payments",
                "Help and information", "Set a reminder to pay", "View payments received", "Tell us if any of these details are wrong",
                "This amount is overdue. Pay it now to stop more interest being added.",
                "Your Income Tax for the year was £5,400.00. You should have paid what you owe by 31 January 2025")) {
            assertTrue(texts.toString(), texts.contains(label))
        }

        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView().findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PelriZoHelpFragment && it.view != null } }
        Launch.screens(activity).single { it is PelriZoHelpFragment }.requireView().findViewById<View>(R.id.why_you_owe_money_button).performClick()
        Launch.settle { Launch.texts(activity).contains("£1,600.00") }
        assertEquals(listOf("Income Tax you should have paid", "£5,400.00"), Launch.texts(activity.findViewById(R.id.tax_should_paid_row)))
        assertEquals(listOf("Left to pay", "£1,600.00"), Launch.texts(activity.findViewById(R.id.you_owe_hmrc_row)))
    }

    /** The year's tax-free amount and estimated tax as served, each on its card (the written layout had neither). */
    @Test
    fun theSummaryShowsTheTaxFreeAmountAndTheEstimatedTax() {
        val summary = Launch.screens(payeSummary()).single { it is PayeFragment }.requireView()
        assertEquals(listOf("Tax-free amount", "£12,570"), Launch.texts(summary.findViewById(R.id.tax_free_amount_card)))
        assertEquals(listOf("Estimated Income Tax", "£4,200"), Launch.texts(summary.findViewById(R.id.estimated_tax_card)))
    }

    /** The summary's tax-free allowance link: the served page, in a signed-in web session. */
    @Test
    fun theTaxFreeAllowanceLinkOpensItsPage() {
        val page = Launch.server().url() + "check-income-tax/tax-free-allowance"
        Launch.serveRecords {
            add("/web-session/sso-api/web-session?continueUrl=$page", JsonParser.parseString("""{"_links": {"session": "{base}/web-session/allowance-1"}}"""))
        }
        val activity = payeSummary()
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.deductions_link).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals(Launch.server().url() + "web-session/allowance-1", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** The summary's understand-your-tax-code card (the service sends its page): that page, in a signed-in web session. */
    @Test
    fun understandYourTaxCodeOpensItsPage() {
        val page = Launch.server().url() + "check-income-tax/tax-codes"
        Launch.serveRecords {
            add("/web-session/sso-api/web-session?continueUrl=$page", JsonParser.parseString("""{"_links": {"session": "{base}/web-session/tax-codes-1"}}"""))
        }
        val activity = payeSummary()
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        tapText(Launch.screens(activity).single { it is PayeFragment }.requireView(), "Understand your tax code")
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals(Launch.server().url() + "web-session/tax-codes-1", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** No summary for the user (404): the summary's not-found error; its button opens the income form (signed-in web session). */
    @Test
    fun aSummaryNotFoundShowsItsErrorAndTheIncomeForm() {
        val form = "/digital-forms/form/tell-us-about-income-from-employment-or-pension/draft/guide"
        Launch.serveRecords {
            remove("/mobile-paye/nino/QQ123456C/tax-year/current/summary")
            add("/web-session/sso-api/web-session?continueUrl=$form", JsonParser.parseString("""{"_links": {"session": "{base}/web-session/income-form-1"}}"""))
        }
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).any { it.contains("PAYE") } }
        Launch.closeMessages(activity)
        Launch.browserOnDevice()
        tapText(activity.window.decorView, "PAYE")
        Launch.settle { Launch.texts(activity).contains("We cannot find your PAYE details") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("We have no record of income from a job or pension for you this tax year."))

        while (shadowOf(activity).nextStartedActivity != null) Unit
        tapText(activity.window.decorView, "Tell us about your income")
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals(Launch.server().url() + "web-session/income-form-1", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** A past year's summary not sent (offline): its error's try again fetches the year again and shows it in place of the error. */
    @Test
    fun aPastYearTriedAgainShowsTheYear() {
        val activity = payeSummary()
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        val port = Uri.parse(Launch.server().url()).port
        Launch.server().stop()
        Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        Launch.settle { Launch.texts(activity).contains("Sorry, this service is unavailable") }
        val retry = Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView().findViewById<android.widget.TextView>(R.id.error_button)
        assertEquals("Try again", retry.text.toString())

        StandInApp.server = StandInServer.start(port, Paths.get("../stubs/server/sample-data.json"))
        Launch.signIn()
        retry.performClick()
        Launch.settle { Launch.texts(activity).contains("£3,086.00") }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("£3,086.00") && !texts.contains("Sorry, this service is unavailable"))
    }

    /** A past year's simple assessment due today: still to pay by today, not yet overdue ("should have paid"). */
    @Test
    fun aPastYearDueTodayIsNotYetOverdue() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.UK).format(java.util.Date())
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo").getAsJsonArray("taxYears")[0]
                .asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject.addProperty("dueDate", today)
        }
        val texts = Launch.texts(pastYearToPay())
        assertTrue(texts.toString(), texts.any { it.startsWith("You need to pay by") } && texts.none { it.startsWith("You should have paid") })
    }

    /** A past year's simple assessment served without a due date: the year still shows what is left to pay (it threw). */
    @Test
    fun aPastYearWithoutADueDateShowsWhatIsOwed() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo").getAsJsonArray("taxYears")[0]
                .asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject.remove("dueDate")
        }
        val texts = Launch.texts(pastYearToPay())
        assertTrue(texts.toString(), texts.any { it.startsWith("You need to pay by") })
    }

    /** What a past year still owes, with pence: the amount owed shows them. */
    @Test
    fun aPastYearsAmountOwedShowsItsPence() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonObject("pelriZo").getAsJsonArray("taxYears")[0]
                .asJsonObject.getAsJsonArray("reconciliations")[0].asJsonObject.addProperty("totalAmountOwed", 842.60)
        }
        val texts = Launch.texts(pastYearToPay())
        assertTrue(texts.toString(), texts.contains("£842.60"))
    }

    /** Job 54: the past year's "set a reminder"; its add-to-calendar opens the calendar's new all-day event. */
    /** The summary's user panel sign-up: the user panel's page (its sign-up audited under PAYE). */
    @Test
    fun theUserPanelSignUp() {
        val activity = payeSummary()
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.sign_up_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is UserPanelFragment && it.view != null } }
        assertTrue(Launch.screens(activity).any { it is UserPanelFragment })
    }

    /** Back from the user panel: the summary again (it opened the panel again), the link opened before not opened again. */
    @Test
    fun backFromTheUserPanelRepeatsNoEarlierTap() {
        val page = Launch.server().url() + "check-income-tax/tax-free-allowance"
        Launch.serveRecords { add("/web-session/sso-api/web-session?continueUrl=$page", JsonParser.parseString("""{"_links": {"session": "{base}/web-session/allowance-1"}}""")) }
        val activity = payeSummary()
        Launch.browserOnDevice()
        fun summary() = Launch.screens(activity).single { it is PayeFragment }.requireView()
        summary().findViewById<View>(R.id.deductions_link).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        summary().findViewById<View>(R.id.sign_up_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is UserPanelFragment && it.view != null } }
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle()
        assertTrue(Launch.screens(activity).none { it is UserPanelFragment } && Launch.screens(activity).any { it is PayeFragment && it.isResumed })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPastYearsReminder() {
        val activity = pastYearToPay()
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView().findViewById<View>(R.id.set_a_reminder_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PelriZoReminderFragment && it.view != null } }
        val calendarApp = ComponentName("calendar", "calendar.NewEvent")
        shadowOf(activity.packageManager).addActivityIfNotPresent(calendarApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(calendarApp, IntentFilter(Intent.ACTION_INSERT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataAuthority(CalendarContract.AUTHORITY, null)
        })

        Launch.screens(activity).single { it is PelriZoReminderFragment }.requireView().findViewById<View>(R.id.add_to_calendar_button).performClick()

        val event = shadowOf(activity.application).nextStartedActivity
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Pay your simple assessment", event.getStringExtra("title"))
        assertTrue(event.getBooleanExtra("allDay", false))
    }

    /** Job 49: the past year's payments received: the year's totals and each payment under the day it was paid. */
    @Test
    fun aPastYearsPaymentsReceived() {
        val activity = pastYearToPay()
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView()
            .findViewById<View>(R.id.historic_year_view_payments_received_button).performClick()
        Launch.settle { Launch.texts(activity).contains("£2,400.00") }

        assertTrue(Launch.screens(activity).any { it is HistoricPaymentsReceivedFragment && it.view != null })
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("£28,000.00") && texts.contains("£260.00") && texts.contains("£115.00"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Bolt Engineering") && it.contains("2024") })
        val payment = Launch.screens(activity).single { it is HistoricPaymentsReceivedFragment }.requireView()
        assertEquals(listOf("Income Tax", "£260.00"), Launch.texts(payment.findViewById(R.id.previous_payment_income_tax)))
    }

    /** Job 45: the summary's employment row opens that employment: its PAYE reference, payroll number and payments. */
    @Test
    fun anEmploymentsDetails() {
        val activity = payeSummary()
        tapText(Launch.screens(activity).single { it is PayeFragment }.requireView(), "Acme Ltd")
        Launch.settle { Launch.screens(activity).any { it is PayeYourEmploymentFragment && it.view != null } }

        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("123/AB100") && texts.contains("A-100") && texts.contains("Payments"))
        assertTrue(texts.toString(), texts.contains("£2,500.00"))
        // Its tax code on the tax code card, the estimated income (not a link) on the annual estimate tab.
        assertTrue(texts.toString(), texts.contains("1257L") && texts.contains("£30,000.00") && texts.none { it.startsWith("http") })
        // The served employment has payments and no company benefits: the benefits' note, not the no-payments note.
        val screen = Launch.screens(activity).single { it is PayeYourEmploymentFragment }.requireView()
        assertTrue(screen.findViewById<View>(R.id.your_employment_no_company_benefits_body).isShown)
        assertTrue(!screen.findViewById<View>(R.id.your_employment_no_payments).isShown)
        assertTrue(texts.toString(), texts.containsAll(listOf("We have no record of company benefits from this employer",
            "Tell us about a missing company benefit", "Tell us about a missing company car")))
        // The payroll number and the PAYE reference each on its own card.
        assertEquals(listOf("A-100"), Launch.texts(screen.findViewById(R.id.your_employment_payroll_number)))
        assertEquals(listOf("123/AB100"), Launch.texts(screen.findViewById(R.id.your_employment_paye_ref)))
        // Since 6 April: each amount under its label.
        assertEquals(listOf("Income Tax paid", "£2,700.00"), Launch.texts(screen.findViewById(R.id.your_employment_donut_row_1)))
    }

    /** A company benefit with pence shows them, as a past year's benefit does (£3,600.50 read "£3,601"). */
    @Test
    fun aCompanyBenefitShowsItsPence() {
        Launch.serveRecords {
            getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonArray("employments")[0].asJsonObject
                .add("employmentBenefits", JsonParser.parseString("""{"benefits": [{"benefitType": "CarBenefit", "amount": 3600.50}],
                    "changeCarBenefitLink": "{base}/car", "changeMedicalBenefitLink": "{base}/medical", "changeOtherBenefitLink": "{base}/other"}"""))
        }
        val activity = payeSummary()
        tapText(Launch.screens(activity).single { it is PayeFragment }.requireView(), "Acme Ltd")
        Launch.settle { Launch.texts(activity).contains("Car benefit") }
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("£3,600.50"))
    }

    /** Job 49: a past year's employment row opens that employment: its taxable pay, tax paid, tax code and references. */
    @Test
    fun aPastYearsEmployment() {
        val activity = pastYearToPay()
        tapText(Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView(), "Bolt Engineering")
        Launch.settle { Launch.screens(activity).any { it is HistoricPayeYourEmploymentFragment && it.view != null } }

        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("456/CD200") && texts.contains("B-42") && texts.contains("£28,000.00"))
        assertTrue(texts.toString(), texts.contains("£3,086.00") && texts.contains("£1,374.00"))
    }

    /** From the summary's employment row to that employment's previous payments (its view-more-payments button). */
    private fun previousPayments(): FragmentActivity {
        val activity = payeSummary()
        tapText(Launch.screens(activity).single { it is PayeFragment }.requireView(), "Acme Ltd")
        Launch.settle { Launch.screens(activity).any { it is PayeYourEmploymentFragment && it.view != null } }
        Launch.screens(activity).single { it is PayeYourEmploymentFragment }.requireView()
            .findViewById<View>(R.id.your_employment_view_more_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is DalreTraFragment && it.view != null } }
        return activity
    }

    /** The download choice [button] on the previous payments' share menu: the chooser the program starts. */
    private fun download(activity: FragmentActivity, button: String): Intent {
        Launch.screens(activity).single { it is DalreTraFragment }.requireView().findViewById<View>(R.id.download_icon_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is DalreTraShareMenuFragment } }
        val menu = Launch.screens(activity).filterIsInstance<DalreTraShareMenuFragment>().single()
        tapText(menu.dialog!!.window!!.decorView, button)
        Launch.settle()
        // FileProvider keeps this test's data directory as its root in a static cache (see InAppPdfLaunchTest): forgotten.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    /** Job 51: an employment's previous payments, shared as CSV: the chooser's file holds each payment's date and amounts. */
    @Test
    fun anEmploymentsPreviousPaymentsAsCsv() {
        val activity = previousPayments()
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Payments from Acme Ltd") && texts.contains("£2,500.00") && texts.contains("£22,500.00"))
        // Each payment's Income Tax and National Insurance under their labels, in their rows.
        val payment = Launch.screens(activity).single { it is DalreTraFragment }.requireView()
        assertEquals(listOf("Income Tax", "£300.00"), Launch.texts(payment.findViewById(R.id.previous_payment_income_tax)))
        assertEquals(listOf("National Insurance", "£125.00"), Launch.texts(payment.findViewById(R.id.previous_payment_national_insurance)))
        assertEquals(listOf("Income Tax", "£2,700.00"), Launch.texts(payment.findViewById(R.id.total_income_tax)))

        val share = download(activity, "Download as CSV")
        assertEquals("text/csv", share.type)
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("uk.gov.ralvavo.ptcalc.fileprovider", uri.authority)
        val csv = java.io.File(activity.cacheDir, uri.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        assertEquals(listOf("Date,Taxable pay,Income Tax paid,National Insurance paid",
            "28 December 2024,\"£2,500.00\",£300.00,£125.00", "28 November 2024,\"£2,500.00\",£300.00,£125.00", ""),
            csv.split("\r\n"))
    }

    /** Job 51: an employment's previous payments, shared as a PDF file. */
    @Test
    fun anEmploymentsPreviousPaymentsAsPdf() {
        val activity = previousPayments()
        val share = download(activity, "Download as PDF")
        assertEquals("application/pdf", share.type)
        val pdf = java.io.File(activity.cacheDir, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(pdf.path, pdf.isFile && pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** Job 49/51: a past year's employment's payments: that year's payments, offered for no download. */
    @Test
    fun aPastYearsEmploymentsPayments() {
        val activity = pastYearToPay()
        tapText(Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView(), "Bolt Engineering")
        Launch.settle { Launch.screens(activity).any { it is HistoricPayeYourEmploymentFragment && it.view != null } }
        Launch.screens(activity).single { it is HistoricPayeYourEmploymentFragment }.requireView().findViewById<View>(R.id.view_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is DalreTraFragment && it.view != null } }

        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Payments from Bolt Engineering") && texts.contains("£2,400.00"))
        assertTrue(!Launch.screens(activity).single { it is DalreTraFragment }.requireView().findViewById<View>(R.id.download_icon_button).isShown)
    }

    /** The summary shuttered (521) with a notice that does not parse: the shutter, without a button, in place of the summary. */
    @Test
    fun aShutteredSummaryWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/mobile-paye/nino/QQ123456C/tax-year/current/summary", 521, "")
        val activity = Launch.moneyMenu()
        Launch.settle { Launch.texts(activity).any { it.contains("PAYE") } }
        Launch.closeMessages(activity)
        tapText(activity.window.decorView, "PAYE")
        Launch.settle { activity.findViewById<View>(R.id.paye_error)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.paye_error).isShown && !activity.findViewById<View>(R.id.error_button).isShown)
    }

    /** A past year shuttered with a notice that does not parse: the year's error view holds the shutter. */
    @Test
    fun aShutteredPastYearWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering("/mobile-paye/nino/QQ123456C/previous-tax-year/", 521, "")
        val activity = payeSummary()
        Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.update_previous_years_link).performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).performClick()
        Launch.settle { activity.findViewById<View>(R.id.paye_error)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.paye_error).isShown)
    }
}
