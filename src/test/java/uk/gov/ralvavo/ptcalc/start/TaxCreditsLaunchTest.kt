package uk.gov.ralvavo.ptcalc.start

import analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonParser
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.generaldigitalassistanthelp.GeneralDigitalAssistantHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.TaxCreditsShutteringFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.previous.TaxCreditsDalreTraFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.upcoming.TaxCreditsUpcomingPaymentsFragment
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelFragment

/**
 * Job 55 as the program opens it: the money menu's tax credits row opens the summary of the stand-in's tax credits (the
 * user has access: the special circumstance message, the next payments card, the claimants, the change-of-circumstances
 * links), its help link and (job 57) the report-profit card.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class TaxCreditsLaunchTest {

    @Test
    fun theMoneyMenuOpensTheTaxCreditsSummary() {
        val activity = taxCreditsSummary()
        // The summary of the stand-in's record: the next payment of child tax credit (amount, date), the claimants.
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Child Tax Credit", "£85.00", "2 January 2099 (Paid every week)")))
        assertTrue(texts.containsAll(listOf("Jane Smith", "John Smith", "Amy Smith")))
        // The header's special circumstance message (the stand-in's NEW RATE).
        assertTrue(texts.containsAll(listOf("Your tax credits payments have changed", "Your payments have been revised.")))
        assertTrue(texts.contains("Learn more about tax credits ending"))
        assertTrue(texts.containsAll(listOf("Change your personal details", "Make other changes")))

        // Job 57: the report-profit card says who reports by when; its button opens the reporting page in a signed-in web
        // session.
        assertTrue(texts.contains("You must report your actual self-employed profit for the $YEARS tax year by 31 January 2027."))
        activity.findViewById<View>(R.id.button_report_profit).performClick()
        Launch.settle { shadowOf(Launch.app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val opened = shadowOf(Launch.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.contains("/web-session/"))

        // The links card's help opens the digital assistant help for tax credits.
        activity.findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is GeneralDigitalAssistantHelpFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("Tax credits: digital assistant", "General enquiries")))
    }

    /** Job 59 as the program reaches it: the links card's "Make other changes" opens its page in a signed-in web session. */
    @Test
    fun makeOtherChangesOpensItsPageSignedIn() {
        val page = Launch.server().url() + "tax-credits-service/home/other-changes"
        Launch.serveRecords {
            add("/web-session/sso-api/web-session?continueUrl=$page", JsonParser.parseString("""{"_links": {"session": "{base}/web-session/other-changes-1"}}"""))
        }
        val activity = taxCreditsSummary()
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<View>(R.id.make_other_changes_button).performClick()
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        assertEquals(Launch.server().url() + "web-session/other-changes-1", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** Job 57: a profit report the summary names neither claimant for takes the text for both (the first commit's rule). */
    @Test
    fun aProfitReportForNeitherTakesTheTextForBoth() {
        Launch.serveRecords {
            getAsJsonObject(SUMMARY).getAsJsonObject("taxCreditsSummary").getAsJsonObject("claimants")
                .getAsJsonObject("reportActualProfit").addProperty("userMustReportIncome", false)
        }
        assertTrue(Launch.texts(taxCreditsSummary())
            .contains("You and John must report your actual self-employed profit for the $YEARS tax year by 31 January 2027."))
    }

    /** Job 57: the partner alone reports: the card names the partner, the tax year before the current one and the deadline. */
    @Test
    fun aProfitReportForThePartnerNamesThePartnerAndTheTaxYear() {
        Launch.serveRecords {
            getAsJsonObject(SUMMARY).getAsJsonObject("taxCreditsSummary").getAsJsonObject("claimants")
                .getAsJsonObject("reportActualProfit").apply {
                    addProperty("userMustReportIncome", false)
                    addProperty("partnerMustReportIncome", true)
                }
        }
        assertTrue(Launch.texts(taxCreditsSummary())
            .contains("John must report their actual self-employed profit for the $YEARS tax year by 31 January 2027."))
    }

    /**
 * Job 56 as the program opens it: the next payments card's view-more button (two payments to come) opens the upcoming
 * payments, and their button the previous payments.
 */
    @Test
    fun theNextPaymentsOpenTheUpcomingPayments() {
        val activity = taxCreditsSummary()

        activity.findViewById<View>(R.id.view_more_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsUpcomingPaymentsFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("Upcoming payments", "2 January 2099", "9 January 2099")))

        // Its previous payments button opens the previous payments.
        activity.findViewById<View>(R.id.view_previous_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsDalreTraFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).containsAll(listOf("3 January 2025", "27 December 2024")))
    }

    /** On payday (the payment made at the day's start) with a payment next week to come, the card still offers more payments. */
    @Test
    fun onPaydayTheNextPaymentsOfferMorePayments() {
        assertTrue(moreOfferedWithPaymentsAtAndNextWeek(0L))
    }

    /** Yesterday's payment, made late in the day (less than a day ago), is not to come: one payment left, no more payments. */
    @Test
    fun aPaymentMadeLateYesterdayIsNotToCome() {
        assertTrue(!moreOfferedWithPaymentsAtAndNextWeek(-1L))
    }

    /** The summary's child tax credit paid at [fromToday] ms from the start of today and a week later: more payments offered? */
    private fun moreOfferedWithPaymentsAtAndNextWeek(fromToday: Long): Boolean {
        val today = Calendar.getInstance().apply { AnalyticsTracker.clearTime(this) }.timeInMillis
        Launch.serveRecords {
            getAsJsonObject(SUMMARY).getAsJsonObject("taxCreditsSummary").getAsJsonObject("paymentSummary")
                .getAsJsonObject("childTaxCredit").getAsJsonArray("paymentSeq").forEachIndexed { i, payment ->
                    payment.asJsonObject.addProperty("paymentDate", today + if (i == 0) fromToday else 7 * 86_400_000L)
                }
        }
        return taxCreditsSummary().findViewById<View>(R.id.view_more_payments_button).isShown
    }

    /** A payment paid early: its row in the previous payments says why under its amount. */
    @Test
    fun anEarlyPaymentSaysWhy() {
        Launch.serveRecords {
            getAsJsonObject(SUMMARY).getAsJsonObject("taxCreditsSummary").getAsJsonObject("paymentSummary")
                .getAsJsonObject("childTaxCredit").getAsJsonArray("previousPaymentSeq")[0].asJsonObject.addProperty("earlyPayment", true)
        }
        val activity = taxCreditsSummary()
        activity.findViewById<View>(R.id.view_more_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsUpcomingPaymentsFragment } }
        activity.findViewById<View>(R.id.view_previous_payments_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsDalreTraFragment } }
        Launch.settle()
        assertTrue(Launch.texts(activity).contains("Child Tax Credit: £85.00\nThis payment was early because of a bank holiday."))
    }

    /** The user panel card (the startup's userPanelSignUp feature): its sign-up opens the user panel's page. */
    @Test
    fun theUserPanelCardOpensTheUserPanel() {
        val activity = taxCreditsSummary()
        activity.findViewById<View>(R.id.user_panel_card_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is UserPanelFragment && it.view != null } }
        assertTrue(Launch.screens(activity).any { it is UserPanelFragment })
    }

    /** Excluded from the app's summary: the excluded card, whose button opens the Tax Credit Office's contact page. */
    @Test
    fun anExcludedSummaryShowsTheContactCard() {
        Launch.serveRecords { getAsJsonObject(SUMMARY).addProperty("excluded", true) }
        val activity = taxCreditsSummary()
        assertTrue(Launch.texts(activity).contains("We cannot show your tax credits in the app"))
        assertTrue(!Launch.texts(activity).contains("Child Tax Credit"))
        activity.findViewById<View>(R.id.excluded_card_button).performClick()
        assertEquals("https://example.org/tax-credits-contact", shadowOf(Launch.app).nextStartedActivity.dataString)
    }

    /** A summary with no award, claimant or child: the not-getting-tax-credits card and its how-to-claim page. */
    @Test
    fun noTaxCreditsShowsTheNoAccessCard() {
        Launch.serveRecords { add(SUMMARY, JsonParser.parseString("""{"excluded": false}""")) }
        val activity = taxCreditsSummary()
        assertTrue(Launch.texts(activity).contains("You are not getting tax credits"))
        activity.findViewById<View>(R.id.no_access_card_button).performClick()
        assertEquals("https://example.org/tax-credits", shadowOf(Launch.app).nextStartedActivity.dataString)
    }

    /** The startup's paperless adverts on and no verified email: the advert card, whose button opens the paperless settings. */
    @Test
    fun thePaperlessAdvertOpensThePaperlessSettings() {
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "paperlessAdverts", "enabled": true}"""))
            getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("records")
                .getAsJsonObject("/customer-profile/profile/preferences").addProperty("digital", false)
        }
        val activity = taxCreditsSummary()
        assertTrue(Launch.texts(activity).contains("Get your tax letters online"))
        Launch.tap(activity.window.decorView, "Go paperless")
        Launch.settle { Launch.screens(activity).any { it is PaperlessSettingsFragment } }
        assertTrue(Launch.screens(activity).any { it is PaperlessSettingsFragment })
    }

    /** Job 60: with the status's tax credits end banner on, the tax credits row opens tax credits have ended and its pages. */
    @Test
    fun theEndBannerOpensTaxCreditsHaveEnded() {
        Launch.serve {
            getAsJsonObject("public").getAsJsonObject("/mobile-status/status").getAsJsonArray("feature")
                .add(JsonParser.parseString("""{"name": "enableTaxCreditEndBanner", "enabled": true}"""))
        }
        val activity = Launch.moneyMenu()
        activity.findViewById<View>(R.id.tax_credits_menu_panel_row).performClick()
        Launch.settle { Launch.screens(activity).any { it is TaxCreditsShutteringFragment } }
        assertTrue(Launch.texts(activity).containsAll(listOf("You may be able to claim Universal Credit or Pension Credit instead.",
            "Help with tax credits you had before")))
        activity.findViewById<View>(R.id.pension_credit_button).performClick()
        Launch.settle()
        assertEquals("https://www.gov.uk/pension-credit", shadowOf(Launch.app).nextStartedActivity.dataString)
    }

    /** With no summary to be had (the service answers 404), the summary shows its recoverable error and its retry. */
    @Test
    fun aServerErrorShowsTheRecoverableError() {
        Launch.serveRecords { remove(SUMMARY) }
        val activity = taxCreditsSummary()

        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("We cannot show your tax credits right now", "Try again")))
        assertTrue(!texts.contains("Child Tax Credit"))
    }

    /** The service shuttered (it answers 521 with its notice): the summary shows the notice in place of the tax credits. */
    @Test
    fun aShutteredServiceShowsItsNotice() {
        val front = Launch.frontAnswering(SUMMARY, 521, """{"title": "Tax credits are unavailable", "message": "Try again later"}""")
        val activity = taxCreditsSummary()
        front.shutdown()
        val texts = Launch.texts(activity)
        assertTrue(texts.containsAll(listOf("Tax credits are unavailable", "Try again later")))
        assertTrue(!texts.contains("Child Tax Credit"))
    }

    /** Shuttered with a notice that does not parse: the shutter, without its texts, in place of the tax credits. */
    @Test
    fun aShutteredServiceWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering(SUMMARY, 521, "")
        val activity = taxCreditsSummary()
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.shuttered_view).isShown)
        assertTrue(!Launch.texts(activity).contains("Child Tax Credit"))
    }

    private companion object {
        const val SUMMARY = "/mobile-tax-credits-summary/income/QQ123456C/tax-credits/tax-credits-summary"
    }
}

/** The report-profit card's years: the tax year before today's, a tax year starting on 6 April. */
internal val YEARS = java.time.LocalDate.now().let { if (it.isBefore(java.time.LocalDate.of(it.year, 4, 6))) it.year - 1 else it.year }
    .let { "${it - 1} to $it" }
