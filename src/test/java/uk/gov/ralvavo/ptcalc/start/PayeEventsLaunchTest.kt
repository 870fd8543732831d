package uk.gov.ralvavo.ptcalc.start

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.Origin
import uk.gov.ralvavo.ptcalc.presentation.main.contact.general.ReportTechnicalProblemFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.PayeSelectTaxYearFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpFragment
import java.time.LocalDate

/**
 * The PAYE summary's events, from the launcher: the simple assessment underpayment notice opens the year choice with
 * the year to pay; the tax code change notice the change's page; a latest payment's card opens that income's previous
 * payments; the simple assessment help's report-a-problem row opens the report form for simple assessment.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayeEventsLaunchTest {

    private fun summary(activity: FragmentActivity) = Launch.screens(activity).single { it is PayeFragment }.requireView()

    @Test
    fun theUnderpaymentNoticeOpensTheYearChoiceWithTheYearToPay() {
        val activity = payeSummary()
        val notice = summary(activity).findViewById<View>(R.id.pelri_zo_card)
        assertTrue(notice.isShown)

        tapText(notice, activity.getString(R.string.simple_assessment_notification_button))
        Launch.settle { Launch.screens(activity).any { it is PayeSelectTaxYearFragment && it.view != null } }
        assertTrue(Launch.screens(activity).single { it is PayeSelectTaxYearFragment }.requireView()
            .findViewById<View>(R.id.previous_year_zalne_tix_button_1_underpayment).isShown)

        // Back on the summary, the tap is not taken again.
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.settle { Launch.screens(activity).any { it is PayeFragment && it.view != null } }
        Launch.settle()
        assertTrue(Launch.screens(activity).none { it is PayeSelectTaxYearFragment })
    }

    /** The served summary's changed tax code: its notice's button opens the change's page (in a signed-in web session). */
    @Test
    fun theTaxCodeChangeNoticeOpensTheChangesPage() {
        val changePage = Launch.server().url() + "check-income-tax/tax-code-change"
        Launch.serveRecords {
            add("/web-session/sso-api/web-session?continueUrl=$changePage",
                JsonParser.parseString("""{"_links": {"session": "{base}/web-session/tax-code-change-1"}}"""))
        }
        val activity = payeSummary()
        Launch.browserOnDevice()
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val notice = summary(activity).findViewById<View>(R.id.tax_code_change_card)
        assertTrue(notice.isShown)

        tapText(notice, activity.getString(R.string.paye_summary_tax_code_change_button))
        Launch.settle { shadowOf(activity).peekNextStartedActivity()?.data != null }
        val page = shadowOf(activity).nextStartedActivity.data.toString()
        assertEquals(Launch.server().url() + "web-session/tax-code-change-1", page)
    }

    /** Without a simple assessment owed or a tax code change the summary shows no notice (nor, its payments old, cards). */
    @Test
    fun withNothingOwedOrChangedThereIsNoNotice() {
        Launch.serveRecords { getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").run { remove("pelriZo"); remove("taxCodeChange") } }
        val activity = payeSummary()
        assertFalse(summary(activity).findViewById<View>(R.id.pelri_zo_card).isShown)
        assertFalse(summary(activity).findViewById<View>(R.id.tax_code_change_card).isShown)
        assertFalse(summary(activity).findViewById<View>(R.id.income_payments_container).isShown)
    }

    /** A payment made in the last 62 days shows as the income's latest payment; its card lists the income's payments. */
    @Test
    fun aLatestPaymentsCardOpensThatIncomesPreviousPayments() {
        Launch.serveRecords {
            val acme = getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonArray("employments")[0].asJsonObject
            acme.getAsJsonArray("payments")[0].asJsonObject.addProperty("date", LocalDate.now().minusDays(5).toString())
        }
        val activity = payeSummary()
        val cards = summary(activity).findViewById<ViewGroup>(R.id.income_payments_container)
        assertTrue(cards.isShown)
        assertTrue(Launch.texts(cards).toString(), Launch.texts(cards).contains("£2,500.00"))

        cards.getChildAt(0).performClick()
        Launch.settle { Launch.screens(activity).any { it is DalreTraFragment && it.view != null } }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Payments from Acme Ltd"))
    }

    @Test
    fun theSimpleAssessmentHelpsReportRowOpensTheReportForm() {
        val activity = pastYearToPay()
        Launch.screens(activity).single { it is HistoricPayeSummaryFragment }.requireView()
            .findViewById<View>(R.id.help_and_information_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is PelriZoHelpFragment && it.view != null } }
        Launch.screens(activity).single { it is PelriZoHelpFragment }.requireView().findViewById<View>(R.id.technical_problem_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is ReportTechnicalProblemFragment && it.view != null } }

        val form = Launch.screens(activity).filterIsInstance<ReportTechnicalProblemFragment>().single()
        assertEquals(Origin.SIMPLE_ASSESSMENT, form.viewModel.origin)
    }
}
