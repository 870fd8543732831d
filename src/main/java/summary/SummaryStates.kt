/*
 * Models the Self Assessment summary screen as one sealed state and builds its success case from
 * fetched liabilities. SummaryStateFactory.create derives the screen's flags from the account
 * summary and asks createTabs for the tabs. createTabs picks a tab layout by the tax-to-pay status
 * and wires the buttons to the given view model through bound references and lambdas, so the
 * returned tabs call back into that view model for as long as they are held. Amounts it formats
 * itself pass through money.
 */
package summary

import app.dialogs.PaymentError
import app.selfassessment.summary.SelfAssessmentLiabilities
import app.selfassessment.summary.TabButton
import app.selfassessment.summary.TabContent
import app.util.DateUtils as DateTexts
import formatting.DateUtils
import java.math.BigDecimal
import uk.gov.ralvavo.ptcalc.common.R
import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditAndBillSameTabAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditAndBillSameTabTrueAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditLessThanBillTabAmountAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditLessThanBillTabTrueAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditMoreThanBillTabAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.CreditMoreThanBillTabTrueAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.NoTaxToPayTabAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.OnlyBillTabAmountAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.OnlyBillTabTrueAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.OnlyCreditTabAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.OnlyCreditTabFalseAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.OverdueWithBillFutureTabAction
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel.Link
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewModel.TabButtonAlignment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSummaryViewStateFactory
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.TaxToPayStatus

/** What the Self Assessment summary shows: loading, the summary, the service shuttered, or an error. */
sealed class SummaryState

/** The liabilities are being fetched. */
object SummaryLoading : SummaryState()

/**
 * The summary of the taxpayer's account: the UTR (copied by the header) and its heading text, one tab per amount the
 * status calls for, whether the breakdown button shows (there is a bill or an amount owed), whether the unable-to-pay
 * card shows (payment is required), and whether the next bill differs from the total (the returns button is primary).
 */
data class SummarySuccess(
    val utr: String,
    val title: String,
    val tabs: List<TabContent>,
    val unableToPay: Boolean,
    val showHelpCard: Boolean,
    val unmatchedBalance: Boolean,
) : SummaryState()

/** The service is shuttered: the shutter's title and message. */
data class SummaryShutterError(val stateMessage: ShutteredState) : SummaryState()

/** The liabilities could not be had: the error's texts, and whether it offers to try again. */
data class SummaryPaymentError(val paymentDataSet: PaymentError) : SummaryState()

/** Builds the summary from the liabilities: the tabs follow the account's tax-to-pay status. */
object SummaryStateFactory {

    /**
     * Takes the UTR separately from the liabilities; both the utr and title fields receive it.
     */
    fun create(liabilities: SelfAssessmentLiabilities, utr: String, viewModel: SelfAssessmentSummaryViewModel): SummarySuccess {
        val summary = liabilities.accountSummary
        val due = summary.totalAmountDueToHmrc
        // unableToPay is true when the total due is above zero or any next bill exists: due 0 with
        // a bill gives true, while due 0 or a negative total with no bill gives false.
        return SummarySuccess(
            utr = utr,
            title = utr,
            tabs = createTabs(liabilities, viewModel),
            unableToPay = due.amount.signum() > 0 || summary.nextBill != null,
            showHelpCard = due.requiresPayment,
            unmatchedBalance = SelfAssessmentSummaryViewStateFactory.isNextBillDifferentFromTotal(liabilities),
        )
    }

    /** One tab per amount: what is overdue, the next bill, the total, or the credit. */
    fun createTabs(liabilities: SelfAssessmentLiabilities, viewModel: SelfAssessmentSummaryViewModel): List<TabContent> {
        val summary = liabilities.accountSummary
        val factory = SelfAssessmentSummaryViewStateFactory.INSTANCE
        // Only the amount is kept from the total; its requiresPayment flag is read in create, not
        // here.
        val total = summary.totalAmountDueToHmrc.amount
        val nextBill = summary.nextBill
        // A missing credit becomes zero, so the credit tabs still show a formatted amount.
        val credit = summary.amountHmrcOwe ?: BigDecimal.ZERO
        // Bound references to this viewModel; each action built below is given one of these three
        // callbacks.
        val payThisAmount: (BigDecimal) -> Unit = viewModel::onPayThisAmount
        val payDifferentAmount: (Boolean) -> Unit = viewModel::onPayDifferentAmount
        // Every credit tab's refund button routes here, always with the CLAIM_A_REFUND link.
        val claimRefund: () -> Unit = { viewModel.onLinkClicked(Link.CLAIM_A_REFUND) }
        // Built as a lambda so the tab is only made for ONLY_BILL. With no next bill it falls back
        // to the total and leaves the date and warning null: nextBill null and total 500 gives a
        // tab showing 500 with no date, and the pay button's action is given 500.
        val nextBillTab = {
            val amount = nextBill?.amount ?: total
            TabContent(
                R.string.sa_summary_nextbill_subheading, R.string.sa_liabilities_youmustpaythisby_heading, money(amount), nextBill?.let { DateTexts.formatDate(it.dueDate) },
                nextBill?.let { SelfAssessmentSummaryViewStateFactory.createDaysLeftWarning(it.remainingDays) },
                TabButton(R.string.sa_liabilities_paythisamountnow_button, true, TabButtonAlignment.CENTER, false, OnlyBillTabAmountAction(payThisAmount, amount)),
                TabButton(R.string.sa_liabilities_payadifferentamount_button, false, TabButtonAlignment.CENTER, false, OnlyBillTabTrueAction(payDifferentAmount)),
            )
        }
        // A null status is treated as NO_TAX_TO_PAY, so an account without one gets the
        // nothing-to-pay tab.
        return when (summary.taxToPayStatus ?: TaxToPayStatus.NO_TAX_TO_PAY) {
            TaxToPayStatus.OVERDUE -> listOf(factory.createOverdueTab(total, payThisAmount, payDifferentAmount))
            // Three tabs: overdue, next bill, total owed. Unlike nextBillTab, the middle tab shows
            // zero when there is no next bill, has one button only, and that button calls
            // payDifferentAmount with false.
            TaxToPayStatus.OVERDUE_WITH_BILL -> listOf(
                factory.createOverdueTab(total, payThisAmount, payDifferentAmount),
                TabContent(
                    R.string.sa_summary_nextbill_subheading, R.string.sa_liabilities_youmustpaythisby_heading, money(nextBill?.amount ?: BigDecimal.ZERO),
                    nextBill?.let { DateTexts.formatDate(it.dueDate) }, nextBill?.let { SelfAssessmentSummaryViewStateFactory.createDaysLeftWarning(it.remainingDays) },
                    TabButton(R.string.sa_liabilities_makeapayment_button, false, TabButtonAlignment.START, false,
                        OverdueWithBillFutureTabAction { payDifferentAmount(false) }),
                    null,
                ),
                factory.createTotalOwedTab(total, null, payDifferentAmount),
            )
            // The same check feeds create's unmatchedBalance, so the second, total-owed tab
            // appears exactly when that flag is true.
            TaxToPayStatus.ONLY_BILL -> if (SelfAssessmentSummaryViewStateFactory.isNextBillDifferentFromTotal(liabilities)) {
                listOf(nextBillTab(), factory.createTotalOwedTab(total, null, payDifferentAmount))
            } else {
                listOf(nextBillTab())
            }
            TaxToPayStatus.CREDIT_LESS_THAN_BILL -> {
                // Shows what is left after the credit is taken off, or the total when that figure
                // is missing; the pay-this-amount button is given that same value, and the date is
                // left out while the days-left warning still follows the next bill.
                val remaining = summary.remainingAfterCreditDeducted ?: total
                listOf(
                    TabContent(
                        R.string.sa_summary_nextbill_subheading, R.string.sa_liabilities_youneedtopay_heading, money(remaining), null,
                        nextBill?.let { SelfAssessmentSummaryViewStateFactory.createDaysLeftWarning(it.remainingDays) },
                        TabButton(R.string.sa_liabilities_paythisamountnow_button, true, TabButtonAlignment.CENTER, false, CreditLessThanBillTabAmountAction(payThisAmount, remaining)),
                        TabButton(R.string.sa_liabilities_payadifferentamount_button, false, TabButtonAlignment.CENTER, false, CreditLessThanBillTabTrueAction(payDifferentAmount)),
                    ),
                )
            }
            // The three credit cases share creditTab and differ only in the heading and in which
            // action types wrap the refund and payment callbacks.
            TaxToPayStatus.CREDIT_AND_BILL_SAME -> listOf(
                creditTab(credit, R.string.sa_liabilities_nothingtopay_heading, CreditAndBillSameTabAction(claimRefund), CreditAndBillSameTabTrueAction(payDifferentAmount)),
            )
            TaxToPayStatus.CREDIT_MORE_THAN_BILL -> listOf(
                creditTab(credit, R.string.sa_breakdowncredit_credit_heading, CreditMoreThanBillTabAction(claimRefund), CreditMoreThanBillTabTrueAction(payDifferentAmount)),
            )
            TaxToPayStatus.ONLY_CREDIT -> listOf(
                creditTab(credit, R.string.sa_breakdowncredit_credit_heading, OnlyCreditTabAction(claimRefund), OnlyCreditTabFalseAction(payDifferentAmount)),
            )
            // Shows zero under the total-owed subheading with a single make-a-payment button,
            // whatever amounts the summary holds.
            TaxToPayStatus.NO_TAX_TO_PAY -> listOf(
                TabContent(
                    R.string.sa_summary_totalowed_subheading, R.string.sa_liabilities_nothingtopay_heading, money(BigDecimal.ZERO), null, null,
                    TabButton(R.string.sa_liabilities_makeapayment_button, false, TabButtonAlignment.START, false, NoTaxToPayTabAction(payDifferentAmount)),
                    null,
                ),
            )
        }
    }

    /** A credit: what HMRC owes, a claim-a-refund button (opens in the browser) and a make-a-payment button. */
    private fun creditTab(credit: BigDecimal, title: Int, claimRefund: () -> Unit, makePayment: () -> Unit) = TabContent(
        R.string.sa_summary_credit_subheading, title, money(credit), null, null,
        TabButton(R.string.sa_liabilities_claimarefund_button, true, TabButtonAlignment.CENTER, true, claimRefund),
        TabButton(R.string.sa_liabilities_makeapayment_button, false, TabButtonAlignment.START, false, makePayment),
    )

    /**
     * Formats the amounts createTabs builds itself; the overdue and total-owed tabs are handed the
     * raw BigDecimal and do not pass through here.
     */
    private fun money(amount: BigDecimal): String = DateUtils.formatAmount(amount, true, 0)
}
