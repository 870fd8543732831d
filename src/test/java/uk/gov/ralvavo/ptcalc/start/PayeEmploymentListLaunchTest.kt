package uk.gov.ralvavo.ptcalc.start

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentlist.PayeEmploymentListFragment
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraShareMenuFragment

/**
 * Job 46 through the program's way in: the PAYE summary's view-all-payments button opens every payment of the tax
 * year by day, each with its employer, under the year's totals; its download card shares them as CSV or PDF.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class PayeEmploymentListLaunchTest {

    /** FileProvider keeps each authority's roots in a static cache (see InAppPdfLaunchTest): the next test's are its own. */
    @After
    fun forgetTheFileProvidersRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The served current year's employments, as [edit] leaves them. */
    private fun employments(edit: com.google.gson.JsonArray.() -> Unit) = Launch.serveRecords {
        getAsJsonObject("/mobile-paye/nino/QQ123456C/tax-year/current/summary").getAsJsonArray("employments").edit()
    }

    private fun payment(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /** From the PAYE summary, its view-all-payments button: the list with the served payments. */
    private fun allPayments(): FragmentActivity {
        val activity = payeSummary()
        fun button() = Launch.screens(activity).single { it is PayeFragment }.requireView().findViewById<View>(R.id.view_all_payments_button)
        Launch.settle { button().isShown }
        button().performClick()
        Launch.settle { Launch.screens(activity).any { it is PayeEmploymentListFragment && it.view != null } }
        return activity
    }

    private fun screen(activity: FragmentActivity) = Launch.screens(activity).single { it is PayeEmploymentListFragment }.requireView()

    /** The download card's share menu, [option] tapped: the file the chooser shares. */
    private fun download(activity: FragmentActivity, option: String): Intent {
        screen(activity).findViewById<View>(R.id.card_download_icon_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is DalreTraShareMenuFragment } }
        tapText(Launch.screens(activity).filterIsInstance<DalreTraShareMenuFragment>().single().dialog!!.window!!.decorView, option)
        Launch.settle()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theSummarysViewAllPaymentsShowsTheYearsPaymentsAndSharesThemAsCsv() {
        val activity = allPayments()
        val texts = Launch.texts(screen(activity))
        assertTrue(texts.toString(), texts.contains("2024 to 2025") && texts.contains("£22,500.00"))
        assertEquals(listOf("Income Tax", "£2,700.00"), Launch.texts(screen(activity).findViewById(R.id.total_income_tax)))
        assertTrue(texts.toString(), texts.contains("Acme Ltd 28 December 2024") && texts.contains("Acme Ltd 28 November 2024"))

        val uri = download(activity, "Download as CSV").getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val csv = java.io.File(activity.cacheDir, uri.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        assertEquals(listOf("Date,Employer,Taxable pay,Income Tax paid,National Insurance paid",
            "28 December 2024,Acme Ltd,\"£2,500.00\",£300.00,£125.00", "28 November 2024,Acme Ltd,\"£2,500.00\",£300.00,£125.00", ""),
            csv.split("\r\n"))
    }

    @Test
    fun theYearsPaymentsAreSharedAsAPdf() {
        val activity = allPayments()
        val share = download(activity, "Download as PDF")
        assertEquals("application/pdf", share.type)
        val pdf = java.io.File(activity.cacheDir, share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!)
        assertTrue(pdf.path, pdf.isFile && pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    /** A latest payment still to come stands on its own card and is not listed among the payments made. */
    @Test
    fun aPaymentToComeHasItsOwnCardAndIsNotListedAsMade() {
        employments {
            // The latest payment (the first served) dated in the future.
            val payments = get(0).asJsonObject.getAsJsonArray("payments")
            val made = payments.toList()
            while (payments.size() > 0) payments.remove(0)
            payments.add(payment("""{"date": "2099-01-28", "amount": 2600, "amountYearToDate": 25100, "taxAmountYearToDate": 3020,
                "nationalInsuranceAmountYearToDate": 1255, "taxAmount": 320, "nationalInsuranceAmount": 130}"""))
            made.forEach(payments::add)
        }
        val activity = allPayments()
        val card = screen(activity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.next_payments_recycler_view)
        val next = Launch.texts(card)
        assertTrue(next.toString(), next.contains("Next payment from Acme Ltd") && next.contains("£2,600.00") && next.contains("£320.00"))
        val texts = Launch.texts(screen(activity))
        assertTrue(texts.toString(), texts.none { it.contains("2099") && it.startsWith("Acme Ltd") } && texts.contains("Acme Ltd 28 December 2024"))
    }

    /** Payments that add up to the year-to-date figures the newest of them carries (served newest first): no warning. */
    @Test
    fun paymentsThatAddUpShowNoMismatchWarning() {
        employments {
            val payments = get(0).asJsonObject.getAsJsonArray("payments")
            while (payments.size() > 0) payments.remove(0)
            payments.add(payment("""{"date": "2024-12-28", "amount": 2500, "amountYearToDate": 5000, "taxAmountYearToDate": 600,
                "nationalInsuranceAmountYearToDate": 250, "taxAmount": 300, "nationalInsuranceAmount": 125}"""))
            payments.add(payment("""{"date": "2024-11-28", "amount": 2500, "amountYearToDate": 2500, "taxAmountYearToDate": 300,
                "nationalInsuranceAmountYearToDate": 125, "taxAmount": 300, "nationalInsuranceAmount": 125}"""))
        }
        val texts = Launch.texts(screen(allPayments()))
        assertTrue(texts.toString(), texts.contains("£5,000.00") && texts.none { it.startsWith("These payments do not add up") })
    }

    /** Two employments: payments made on one day share that day's card, newest day first, and the totals add both. */
    @Test
    fun twoEmploymentsPaidOnOneDayShareItsCardAndTheirTotalsAdd() {
        employments {
            add(JsonParser.parseString("""{"name": "Bolt Ltd", "payrollNumber": "B-1", "taxCode": "BR", "amount": 9000, "payments": [
                {"date": "2024-12-28", "amount": 1000, "amountYearToDate": 9000, "taxAmountYearToDate": 1800,
                 "nationalInsuranceAmountYearToDate": 450, "taxAmount": 200, "nationalInsuranceAmount": 50}]}"""))
        }
        val activity = allPayments()
        assertEquals(listOf("Income Tax", "£4,500.00"), Launch.texts(screen(activity).findViewById(R.id.total_income_tax)))
        val texts = Launch.texts(screen(activity))
        assertTrue(texts.toString(), texts.contains("£31,500.00"))
        val days = screen(activity).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.payments_list)
        val firstDay = Launch.texts(days.getChildAt(0)).filter { it.contains(" 2024") }
        assertEquals(listOf("Acme Ltd 28 December 2024", "Bolt Ltd 28 December 2024"), firstDay)
        assertEquals(listOf("Acme Ltd 28 November 2024"), Launch.texts(days.getChildAt(1)).filter { it.contains(" 2024") })
    }
}
