/*
 * Immutable view data for a closed savings account: closing and payment dates, headings, balance,
 * two bonus rows and a total. Equality checks each field in turn and stops at the first mismatch,
 * and hashing combines the fields with the 31 multiplier, using zero for the two fields that may
 * be null.
 */
package app.savings;

import app.text.FormattedDate;
import app.text.TextResource;
import app.util.CompatHelpers;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class ClosedAccountViewState {
    /**
     * Closing date text; must be non-null because hashCode starts from it.
     */
    public final FormattedDate accountClosedText;
    public final FormattedDate paymentDateText;
    public final TextResource heading1Text;
    public final BigDecimal savingsBalance;
    public final BonusRowBase bonusRow1;
    public final TextResource secondHeadingText;
    public final BonusRowBase bonusRow2;
    public final BigDecimal totalAmount;

    /**
     * Arguments map in order to fields; the payment date and second heading may be null, while the
     * other fields are dereferenced by hashCode and must be set.
     */
    public ClosedAccountViewState(FormattedDate formattedDate, FormattedDate formattedDate2, TextResource headingText, BigDecimal savingsBalance, BonusRowBase bonusRow, TextResource textResource, BonusRowBase bonusRow2, BigDecimal totalAmount) {
        this.accountClosedText = formattedDate;
        this.paymentDateText = formattedDate2;
        this.heading1Text = headingText;
        this.savingsBalance = savingsBalance;
        this.bonusRow1 = bonusRow;
        this.secondHeadingText = textResource;
        this.bonusRow2 = bonusRow2;
        this.totalAmount = totalAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClosedAccountViewState)) {
            return false;
        }
        ClosedAccountViewState closedAccountViewState = (ClosedAccountViewState) other;
        if (!Intrinsics.areEqual(this.accountClosedText, closedAccountViewState.accountClosedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDateText, closedAccountViewState.paymentDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heading1Text, closedAccountViewState.heading1Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingsBalance, closedAccountViewState.savingsBalance)) {
            return false;
        }
        // Bonus rows compare by their own equals; FirstBonusRow and FinalBonusRow inherit Object's
        // equals, so only the same row object matches.
        if (!Intrinsics.areEqual(this.bonusRow1, closedAccountViewState.bonusRow1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondHeadingText, closedAccountViewState.secondHeadingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusRow2, closedAccountViewState.bonusRow2)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalAmount, closedAccountViewState.totalAmount);
    }

    @Override
    public int hashCode() {
        // Example with a null payment date: the result starts as the closing-date hash times 31,
        // adds 0 and is multiplied by 31 again, then folds in the heading before the balance step.
        int result = this.accountClosedText.hashCode() * 31;
        FormattedDate paymentDate = this.paymentDateText;
        result = (result + (paymentDate == null ? 0 : paymentDate.hashCode())) * 31;
        result = (this.heading1Text.hashCode() + result) * 31;
        result = CompatHelpers.combineDecimalHash(this.savingsBalance, result, 31);
        result = (this.bonusRow1.hashCode() + result) * 31;
        TextResource secondHeading = this.secondHeadingText;
        result = (result + (secondHeading != null ? secondHeading.hashCode() : 0)) * 31;
        result = (this.bonusRow2.hashCode() + result) * 31;
        // The last field is added without a further multiply, as in the usual 31-based scheme.
        return this.totalAmount.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ClosedAccountViewState(accountClosedText=" + this.accountClosedText + ", paymentDateText=" + this.paymentDateText + ", heading1Text=" + this.heading1Text + ", savingsBalance=" + this.savingsBalance + ", bonusRow1=" + this.bonusRow1 + ", secondHeadingText=" + this.secondHeadingText + ", bonusRow2=" + this.bonusRow2 + ", totalAmount=" + this.totalAmount + ")";
    }
}
