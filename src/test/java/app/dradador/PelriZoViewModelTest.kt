/*
 * Tests PelriZoViewModel, PayableSelector's receivable lookup and PelriZoHelpViewModel against
 * reconciliations built in code. Analytics calls go to dynamic proxies that record each method
 * name with its arguments in calls, so the tests can assert on what is logged. Each
 * PayableSelector is filled with tax years and a filter year, which defaults to 2023. Both view
 * models read the chosen year's reconciliation through that selector.
 */
package app.dradador

import android.content.Context
import app.analytics6.AnalyticsLogger
import app.analytics6.ExtendedAnalyticsLogger
import app.assessment.PelriZo
import app.assessment.PelriZoReconciliation
import app.assessment.PelriZoTaxYear
import app.assessment.ReasonItem
import app.assessment.ReceiptItem
import app.clock.SystemClock2
import app.data.PageFlowHolder
import app.pelrizo.PelriZoAnalytics
import app.pelrizo.PelriZoHelpViewModel
import app.pelrizo.PaymentVisibility
import app.storage.PayableSelector
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptDescription
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptMethod
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptStatus
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceivableStatus
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrl
import uk.gov.ralvavo.ptcalc.common.domain.StartupUrls
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.TimeUnit

/** Job 52: the simple assessment's why-you-owe screen and its help page, from the assessment PAYE summary holds. */
@RunWith(RobolectricTestRunner::class)
class PelriZoViewModelTest {

    private val calls = mutableListOf<String>()

    /**
     * Every proxied method returns null. An entry reads like logRating[a, b, c], made from the
     * method name plus the argument list's toString. A call with no arguments records only the
     * name.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name + (args?.toList() ?: emptyList<Any?>())
        null
    } as T

    /**
     * Both loggers write to the same calls list, so an assertion cannot tell which logger received
     * a call.
     */
    private val analytics = PelriZoAnalytics(recorder<AnalyticsLogger>(), recorder<ExtendedAnalyticsLogger>())

    /**
     * Every receipt gets today's date and the same description; only the amount, method and status
     * vary.
     */
    private fun receipt(amount: Int?, method: ReceiptMethod, status: ReceiptStatus) =
        ReceiptItem(amount?.let { BigDecimal(it) }, Date(), method, status, ReceiptDescription.PAID_BACS)

    /**
     * owed fills two of the reconciliation's amounts, the first and the sixth. The 5400 and 3800
     * are fixed, and the summary test reads them back as what should have been paid and what was
     * paid.
     */
    private fun reconciliation(
        status: ReceivableStatus?,
        owed: Int = 1600,
        dueDate: Date? = null,
        reasons: List<ReasonItem> = emptyList(),
        receipts: List<ReceiptItem> = emptyList(),
    ) = PelriZoReconciliation(
        BigDecimal(owed), BigDecimal(5400), BigDecimal(3800), Date(), ArrayList(reasons), BigDecimal(owed), "XW0001",
        dueDate, false, status, ArrayList(receipts)
    )

    /**
     * filterYear defaults to 2023, the year most tests fill, so passing null or filling another
     * year is how a test gets no match.
     */
    private fun selector(vararg years: Pair<Int, PelriZoReconciliation>, filterYear: Int? = 2023) = PayableSelector().apply {
        state = PelriZo(years.map { PelriZoTaxYear(it.first, it.second, "/pay") })
        this.filterYear = filterYear
    }

    @Test
    fun whyYouOweListsTheShownReasonsAndSumsWhatWasPaid() {
        val receipts = listOf(
            receipt(200, ReceiptMethod.BACS, ReceiptStatus.ALLOCATED),
            receipt(null, ReceiptMethod.CHEQUE, ReceiptStatus.ALLOCATED),
            receipt(70, ReceiptMethod.REPAY_BACS, ReceiptStatus.PARTIALLY_ALLOCATED_PARTIALLY_REFUNDED),
            receipt(30, ReceiptMethod.CODED_OUT, ReceiptStatus.CODED_OUT),
            receipt(15, ReceiptMethod.CHEQUE, ReceiptStatus.CANCELLED),
            receipt(40, ReceiptMethod.WRITE_OFF, ReceiptStatus.REVENUE_LOSS),
            receipt(25, ReceiptMethod.UNKNOWN, ReceiptStatus.REVENUE_LOSS),
            receipt(10, ReceiptMethod.CHEQUE, ReceiptStatus.REVENUE_LOSS),
            receipt(50, ReceiptMethod.WAIVER, ReceiptStatus.ALLOCATED),
        )
        // Three reasons are given so the logged count of 3 differs from the single reason shown.
        val reasons = listOf(
            ReasonItem(1, BigDecimal(30000), BigDecimal(32000)),
            ReasonItem(14, BigDecimal.ZERO, BigDecimal(150)),
            ReasonItem(27, BigDecimal.ZERO, BigDecimal(20)),
        )

        val state = PelriZoViewModel(analytics, selector(2023 to reconciliation(ReceivableStatus.PART_PAID, reasons = reasons, receipts = receipts)))
            .state.value as ViewState

        // Codes 14 and 27 are hidden from the list, but the count sent counts every reason.
        assertEquals(listOf(1), state.listOfReasons.map { it.reasonCode })
        // Matches the proxy's format, the method name followed by the argument list, so the
        // argument order here must match the logger call exactly.
        assertTrue(calls.contains("logRating[reason codes, 3, simple assessment why you owe]"))
        // Worked from the receipts above. Paid is 200 + 40 + 25 + 10 + 50 = 325; the null-amount
        // cheque adds 0, and the 70 refunded, 30 coded-out and 15 cancelled receipts are left out.
        // Not pursued is the 40 write-off plus the 25 of unknown method, 65; the 10 cheque revenue
        // loss counts only as paid. Cancelled is the 50 waiver.
        val summary = state.oweSummary
        assertEquals(BigDecimal(5400), summary.taxShouldPaidAmount)
        assertEquals(BigDecimal(3800), summary.taxDidPayAmount)
        // Paid: every receipt but the refunded, coded-out and cancelled ones (a missing amount counts as nothing).
        assertEquals(BigDecimal(200 + 40 + 25 + 10 + 50), summary.amountYouPaid)
        // Not pursued: revenue losses written off or of unknown method.
        assertEquals(BigDecimal(65), summary.notPursedAmount)
        // Cancelled: waivers.
        assertEquals(BigDecimal(50), summary.oweCancelledAmount)
        // 1600 is the default owed, which fills two of the reconciliation's amounts, so this check
        // does not show which of the two is read.
        assertEquals(BigDecimal(1600), summary.youOweHMRCAmount)
    }

    @Test
    fun onlyTheChosenYearsOpenReceivableIsRead() {
        // 2023 is the filter year, so the collected 2023 entry with its owed 80 is found, and the
        // outstanding 2022 entry is passed over.
        val collected = selector(2022 to reconciliation(ReceivableStatus.OUTSTANDING), 2023 to reconciliation(ReceivableStatus.COLLECTED, owed = 80))
        assertEquals(BigDecimal(80), collected.findOutstandingReceivable()!!.totalAmountOwed)
        // A collected year is read for the screen, but it is not an open receivable.
        assertFalse(collected.hasOutstandingReceivable(2023))
        // A null year gives true here, where the only outstanding entry is 2022's.
        assertTrue(collected.hasOutstandingReceivable(null))

        // An unknown status, another year or no chosen year gives no receivable and no summary.
        assertNull(selector(2023 to reconciliation(ReceivableStatus.UNKNOWN)).findOutstandingReceivable())
        // The same kind of outstanding 2023 entry is found elsewhere, but with no filter year
        // nothing is chosen.
        assertNull(selector(2023 to reconciliation(ReceivableStatus.OUTSTANDING), filterYear = null).findOutstandingReceivable())
        // Only 2022 is filled while the filter stays at 2023, so the screen gets an empty reason
        // list and a null summary instead of failing.
        val empty = PelriZoViewModel(analytics, selector(2022 to reconciliation(ReceivableStatus.OUTSTANDING))).state.value as ViewState
        assertTrue(empty.listOfReasons.isEmpty())
        assertNull(empty.oweSummary)
    }

    @Test
    fun helpOffersPaymentWhenSomethingIsOwedAndTheDueDateHasCome() {
        // The help view model looks up its links by key in the startup URLs; only two keys are
        // given here.
        val holder = PageFlowHolder().apply {
            state = StartupUrls(listOf(StartupUrl("pelriZoGeneralEnquiriesUrl", "/enquiries"), StartupUrl("payeDigitalAssistantUrlCy", "/assistant-cy")))
        }
        val localisation = LocalisationPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("pelrizo-help", Context.MODE_PRIVATE))
        // Builds a new help view model for each case, so each result reflects only its own owed
        // amount and due date.
        fun visible(owed: Int, dueDate: Date?) = (PelriZoHelpViewModel(
            analytics, holder, localisation, selector(2023 to reconciliation(ReceivableStatus.OUTSTANDING, owed = owed, dueDate = dueDate)), SystemClock2()
        ).paymentVisibility.value as PaymentVisibility).visible

        // Ten days either side of now, so the moments between building these dates and the view
        // model reading its clock cannot change the outcome.
        val pastDue = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10))
        val notYetDue = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10))
        // Payment is offered only when something is owed and a due date is present and already
        // past; each of the next three cases breaks exactly one of these.
        assertTrue(visible(1600, pastDue))
        assertFalse(visible(1600, notYetDue))
        assertFalse(visible(0, pastDue))
        assertFalse(visible(1600, null))

        // An empty PayableSelector is enough here because the links come only from the holder.
        val help = PelriZoHelpViewModel(analytics, holder, localisation, PayableSelector(), SystemClock2())
        assertEquals("/enquiries", help.pelriZoEnquiriesUrl)
        assertEquals("/assistant-cy", help.payeDigitalAssistantUrlCy)
        // Only the key ending in Cy was given, so the link without that ending has no entry and
        // stays null.
        assertNull(help.payeDigitalAssistantUrl)
    }
}
