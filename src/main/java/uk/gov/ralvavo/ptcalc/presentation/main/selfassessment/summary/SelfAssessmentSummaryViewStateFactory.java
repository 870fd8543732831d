/*
 * Builds the display models for the self assessment summary tabs. The total-owed tab has one
 * payment button, and the overdue tab has a red warning and two payment buttons. There is also an
 * optional black countdown warning for bills due within 30 days. The two static helpers need no
 * instance, while the tab builders are called through INSTANCE. Each button wraps the caller's
 * callback in an action object rather than invoking it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary;

import app.selfassessment.summary.NextBill;
import app.selfassessment.summary.SelfAssessmentLiabilities;
import app.selfassessment.summary.TabButton;
import app.selfassessment.summary.TabContent;
import app.selfassessment.summary.TabWarningViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import formatting.DateUtils;

import uk.gov.ralvavo.ptcalc.common.R;

import app.text.TextResource;

import kotlin.jvm.functions.Function1;

public final class SelfAssessmentSummaryViewStateFactory {
    public static final SelfAssessmentSummaryViewStateFactory INSTANCE = new SelfAssessmentSummaryViewStateFactory();

    /**
     * A missing next bill counts as zero. The amounts are compared by value, so 10.0 and 10.00 are
     * the same amount.
     */
    public static boolean isNextBillDifferentFromTotal(SelfAssessmentLiabilities selfAssessmentLiabilities) {
        NextBill nextBill = selfAssessmentLiabilities.accountSummary.nextBill;
        BigDecimal bigDecimal = nextBill != null ? nextBill.amount : null;
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        // Throws NullPointerException if accountSummary or the total's amount is null. Example: no
        // next bill and a total of 0.00 give compareTo 0, so false; a next bill of 120 against a
        // total of 300 gives true.
        return bigDecimal.compareTo(selfAssessmentLiabilities.accountSummary.totalAmountDueToHmrc.amount) != 0;
    }

    public static TabWarningViewModel createDaysLeftWarning(int daysLeft) {
        boolean inRange = false;
        // Only 0 to 30 days inclusive produce a warning; a negative count, or 31 and over, returns
        // null.
        if (daysLeft >= 0 && daysLeft < 31) {
            inRange = true;
        }
        if (!inRange) {
            return null;
        }
        // 0 picks the bill-today text and 1 the single-day text. Any other value in range picks
        // the plural text with the count as its argument, so 12 passes the string "12".
        return new TabWarningViewModel(daysLeft != 0 ? daysLeft != 1 ? new TextResource(R.string.sa_liabilities_daysleft_subheading, String.valueOf(daysLeft), null) : new TextResource(R.string.sa_liabilities_1dayleft_subheading, null, 6) : new TextResource(R.string.sa_summaryonlybilltoday_warningbody_subheading, null, 6), uk.gov.ralvavo.components.R.color.hmrc_black);
    }

    public final TabContent createTotalOwedTab(BigDecimal bigDecimal, TextResource textResource, Function1 onMakePayment) {
        // The caller's textResource is placed beside the formatted amount. No warning is set, and
        // the single button is start-aligned and wraps onMakePayment.
        return new TabContent(R.string.sa_summary_totalowed_subheading, R.string.sa_liabilities_totalbalancetobepaid_heading, DateUtils.formatAmount(bigDecimal, true, 2), textResource, null, new TabButton(R.string.sa_liabilities_makeapayment_button, false, SelfAssessmentSummaryViewModel.TabButtonAlignment.START, false, new TotalOwedTabAction(onMakePayment)), null, 80);
    }

    public final TabContent createOverdueTab(BigDecimal bigDecimal, Function1 onPayThisAmount, Function1 onPayDifferentAmount) {
        // The amount is formatted for display and also handed, with onPayThisAmount, to
        // OverdueTabAmountAction. The second button's action receives only onPayDifferentAmount.
        return new TabContent(R.string.sa_liabilities_overdue_heading, R.string.sa_liabilities_overdue_youneedtopay_heading, DateUtils.formatAmount(bigDecimal, true, 2), null, new TabWarningViewModel(new TextResource(R.string.sa_liabilities_overdue_warningbody, null, 6), uk.gov.ralvavo.components.R.color.hmrc_red), new TabButton(R.string.sa_liabilities_paythisamountnow_button, true, SelfAssessmentSummaryViewModel.TabButtonAlignment.CENTER, false, new OverdueTabAmountAction(onPayThisAmount, bigDecimal)), new TabButton(R.string.sa_liabilities_payadifferentamount_button, false, SelfAssessmentSummaryViewModel.TabButtonAlignment.CENTER, false, new OverdueTabTrueAction(onPayDifferentAmount)), 8);
    }
}
