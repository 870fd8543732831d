/*
 * Immutable value holder for one account summary: a status, an AmountDue, an optional NextBill and
 * three BigDecimal amounts. Equality, hashing and toString cover all six fields.
 * SelfAssessmentLiabilities keeps one as its accountSummary and hashes it directly, so this
 * hashCode feeds that one.
 */
package app.selfassessment.summary;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.TaxToPayStatus;

public final class AccountSummary {
    /**
     * Compared with != in equals, so two summaries match only when they hold the very same status
     * instance. hashCode dereferences it, so it must be non-null before hashing.
     */
    public final TaxToPayStatus taxToPayStatus;
    /**
     * Also dereferenced directly in hashCode, so it must be set before the summary is hashed.
     */
    public final AmountDue totalAmountDueToHmrc;
    /**
     * May be null: equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final NextBill nextBill;

    public final BigDecimal amountHmrcOwe;
    public final BigDecimal totalFutureLiability;
    public final BigDecimal remainingAfterCreditDeducted;

    public AccountSummary(TaxToPayStatus taxToPayStatus, AmountDue totalAmountDueToHmrc, NextBill nextBill, BigDecimal amountHmrcOwe, BigDecimal totalFutureLiability, BigDecimal remainingAfterCreditDeducted) {
        this.taxToPayStatus = taxToPayStatus;
        this.totalAmountDueToHmrc = totalAmountDueToHmrc;
        this.nextBill = nextBill;
        this.amountHmrcOwe = amountHmrcOwe;
        this.totalFutureLiability = totalFutureLiability;
        this.remainingAfterCreditDeducted = remainingAfterCreditDeducted;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountSummary)) {
            return false;
        }
        AccountSummary accountSummary = (AccountSummary) o;
        if (this.taxToPayStatus != accountSummary.taxToPayStatus) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalAmountDueToHmrc, (Object) accountSummary.totalAmountDueToHmrc)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextBill, (Object) accountSummary.nextBill)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive, so amounts of 10.0 and 10.00 make two summaries
        // unequal even though the values compare as equal.
        if (!Intrinsics.areEqual((Object) this.amountHmrcOwe, (Object) accountSummary.amountHmrcOwe)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.totalFutureLiability, (Object) accountSummary.totalFutureLiability)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.remainingAfterCreditDeducted, (Object) accountSummary.remainingAfterCreditDeducted);
    }

    public final int hashCode() {
        // Worked example: a status hash of 2 and an amount-due hash of 5 give (5 + 2*31)*31 =
        // 2077. With a null nextBill the next step gives (2077 + 0)*31 = 64387 before the amounts
        // are folded in.
        int hash = (this.totalAmountDueToHmrc.hashCode() + (this.taxToPayStatus.hashCode() * 31)) * 31;
        NextBill nextBill = this.nextBill;
        return this.remainingAfterCreditDeducted.hashCode() + CompatHelpers.combineDecimalHash(this.totalFutureLiability, CompatHelpers.combineDecimalHash(this.amountHmrcOwe, (hash + (nextBill == null ? 0 : nextBill.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        return "AccountSummary(taxToPayStatus=" + this.taxToPayStatus + ", totalAmountDueToHmrc=" + this.totalAmountDueToHmrc + ", nextBill=" + this.nextBill + ", amountHmrcOwe=" + this.amountHmrcOwe + ", totalFutureLiability=" + this.totalFutureLiability + ", remainingAfterCreditDeducted=" + this.remainingAfterCreditDeducted + ")";
    }
}
