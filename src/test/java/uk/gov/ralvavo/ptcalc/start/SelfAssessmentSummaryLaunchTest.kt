package uk.gov.ralvavo.ptcalc.start

import app.payment.PaymentSessionState
import java.math.BigDecimal
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import android.view.View
import android.view.MotionEvent
import android.os.SystemClock
import android.content.ClipboardManager
import android.content.Context
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment
import uk.gov.ralvavo.ptcalc.presentation.main.payments.choosehowtopay.ChooseHowToPayFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSubmissionAdviceFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownFragment

/**
 * Job 64 as the program opens it: signed in, the money menu's Self Assessment row opens the summary, which shows the
 * stand-in's bill for the user's UTR: the next bill with its days left, the total owed, and the latest payment. Job 66
 * from there: its view breakdown button opens the breakdown of the charges still to come.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentSummaryLaunchTest {

    private fun summary(): FragmentActivity = selfAssessmentSummary().also { activity -> Launch.settle { Launch.texts(activity).contains("£850.25") } }

    @Test
    fun fromTheMoneyMenuToTheSummary() {
        val activity = summary()
        val texts = Launch.texts(activity)
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is SelfAssessmentSummaryFragment })
        assertTrue(texts.toString(), texts.contains("1234567890"))
        assertTrue(texts.toString(), texts.contains("£850.25"))
        assertTrue(texts.toString(), texts.contains("12 days left to pay"))
        assertTrue(texts.toString(), texts.contains("£120.50"))
    }

    @Test
    fun theSummarysBreakdown() {
        val activity = summary()
        tapText(activity.window.decorView, "View breakdown")
        Launch.settle { Launch.screens(activity).any { it is ViewBreakdownFragment && it.view != null } }
        Launch.settle { Launch.texts(activity).contains("£400.25") }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Charge IN2 for tax year 2024 to 2025"))
        assertTrue(texts.toString(), texts.contains("£400.25"))
        assertTrue(texts.toString(), texts.contains("£120.50"))
    }

    /** The header's "Copy UTR" touched (a touch where the button shows, as a finger gives it): the UTR on the clipboard. */
    @Test
    fun theUtrCopied() {
        val activity = summary()
        val button = activity.findViewById<View>(R.id.copy_utr)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        Launch.settle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1234567890", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /** An overdue bill: one tab, the overdue amount with its warning; paying it starts a payment of that amount for the UTR. */
    @Test
    fun payingAnOverdueBill() {
        Launch.serveRecords {
            getAsJsonObject(LIABILITIES).getAsJsonObject("accountSummary").apply {
                addProperty("taxToPayStatus", "Overdue")
                add("nextBill", null)
                getAsJsonObject("totalAmountDueToHmrc").addProperty("amount", 300)
            }
        }
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£300.00") }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("This amount is overdue. Pay it now to stop more interest being added."))

        tapText(activity.window.decorView, "Pay this amount now")
        Launch.settle { Launch.screens(activity).any { it is ChooseHowToPayFragment && it.view != null } }
        assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { it is ChooseHowToPayFragment })
        val payment = (Launch.graph.lazyProviderK.get() as PaymentSessionState).state!!
        assertEquals(BigDecimal("300"), payment.amount)
        assertEquals("1234567890", payment.reference)
    }

    /** Overdue with a bill to come: the overdue tab's amount is the one its breakdown shows as overdue (it read £0.00); the bill's tab shows its due date. */
    @Test
    fun anOverdueAmountWithABillToCome() {
        Launch.serveRecords {
            getAsJsonObject(LIABILITIES).getAsJsonObject("accountSummary").apply {
                addProperty("taxToPayStatus", "OverdueWithBill")
                getAsJsonObject("totalAmountDueToHmrc").addProperty("amount", 300)
                remove("remainingAfterCreditDeducted")
            }
        }
        val texts = Launch.texts(summary())
        assertEquals(texts.toString(), "£300.00", texts[texts.indexOf("You need to pay now") + 1])
        assertEquals(texts.toString(), "31 January 2025", texts[texts.indexOf("£850.25") + 1])
    }

    /** The next bill's tab: "You must pay this by", its amount, and the date it is due. */
    @Test
    fun theNextBillsDueDate() {
        Launch.serveRecords {
            getAsJsonObject(LIABILITIES).getAsJsonObject("accountSummary").getAsJsonObject("nextBill").addProperty("dueDate", "2027-01-31")
        }
        val texts = Launch.texts(summary())
        assertEquals(texts.toString(), listOf("You must pay this by", "£850.25", "31 January 2027"), texts.subList(texts.indexOf("£850.25") - 1, texts.indexOf("£850.25") + 2))
    }

    /** The next bill is the whole total, sent at another scale (1250.5 and 1250.50): one tab, no total owed beside it. */
    @Test
    fun aNextBillOfTheWholeTotalIsOneTab() {
        Launch.serveRecords {
            getAsJsonObject(LIABILITIES).getAsJsonObject("accountSummary").getAsJsonObject("nextBill").addProperty("amount", BigDecimal("1250.5"))
        }
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£1,250.50") }
        val texts = Launch.texts(activity)
        assertEquals(texts.toString(), 1, texts.count { it == "£1,250.50" })
        assertFalse(texts.toString(), texts.contains("Total owed"))
    }

    /** The liabilities can't be had (none served for the UTR): the service error in place of the summary, with try again. */
    @Test
    fun theLiabilitiesNotServed() {
        Launch.serveRecords { remove(LIABILITIES) }
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("Sorry, there is a problem with the service") }
        val texts = Launch.texts(activity)
        assertTrue(texts.toString(), texts.contains("Try again later."))
        assertTrue(texts.toString(), texts.contains("Try again"))
        assertEquals(false, texts.contains("£850.25"))
    }

    /** The summary's ways on: the returns button (submission advice), the reminders card and the help card. */
    @Test
    fun theSummarysWaysOn() {
        val activity = summary()
        fun openFromSummary(open: (View) -> Unit, screen: (Any) -> Boolean) {
            Launch.settle { Launch.texts(activity).contains("£850.25") }
            open(Launch.screens(activity).single { it is SelfAssessmentSummaryFragment }.requireView())
            Launch.settle { Launch.screens(activity).any { screen(it) } }
            assertTrue(Launch.screens(activity).toString(), Launch.screens(activity).any { screen(it) })
            activity.onBackPressedDispatcher.onBackPressed()
        }
        openFromSummary({ tapText(it, "Your tax returns") }) { it is SelfAssessmentSubmissionAdviceFragment }
        openFromSummary({ tapText(it, "Set reminders") }) { it is SelfAssessmentNotificationFragment }
        openFromSummary({ tapText(it, "Help and information") }) { it is SelfAssessmentGetHelpFragment }
    }

    /** The liabilities shuttered (521) with a notice that does not parse: the shutter in place of the summary. */
    @Test
    fun aShutteredSummaryWithoutItsNoticeShowsTheShutter() {
        val front = Launch.frontAnswering(LIABILITIES, 521, "")
        val activity = selfAssessmentSummary()
        Launch.settle { activity.findViewById<View>(R.id.error_status_view)?.isShown == true }
        front.shutdown()
        assertTrue(activity.findViewById<View>(R.id.error_status_view).isShown && !Launch.texts(activity).contains("£850.25"))
    }

    private companion object {
        const val LIABILITIES = "/mobile/self-assessment/1234567890/liabilities"
    }
}
