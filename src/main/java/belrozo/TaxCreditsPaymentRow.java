/*
 * Immutable value holding one payment date's display data: the total, child tax credit and working
 * tax credit amounts, each as shown text and content description, plus a message for each credit.
 * equals and hashCode cover all nine fields, so rows built from equal inputs compare equal, which
 * matters wherever row lists are compared, such as TaxCreditsPaymentsState.equals.
 */
package belrozo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCreditsPaymentRow {

    /**
     * The only field hashCode reads without a null check, so it must be non-null before hashing.
     */
    public final Date date;
    /**
     * Filled by getValue from formatMoney on the total; null when the total has no amount.
     */
    public final String amount;
    /**
     * bigDecimalToString form of the same total, for content descriptions; null alongside amount.
     */
    public final String amountContentDescription;
    /**
     * Null when no child payment shares this row's date; the same holds for the working fields
     * below.
     */
    public final String childTaxCreditAmount;
    public final String childTaxCreditAmountContentDescription;
    /**
     * Always non-null when built by getValue, even when the child payment is missing.
     */
    public final TaxCreditMessage childTaxCreditMessage;
    public final String workingTaxCreditAmount;
    public final String workingTaxCreditAmountContentDescription;
    public final TaxCreditMessage workingTaxCreditMessage;

    public TaxCreditsPaymentRow(Date date, String amount, String amountContentDescription, String childTaxCreditAmount, String childTaxCreditAmountContentDescription, TaxCreditMessage childTaxCreditMessage, String workingTaxCreditAmount, String workingTaxCreditAmountContentDescription, TaxCreditMessage workingTaxCreditMessage) {
        this.date = date;
        this.amount = amount;
        this.amountContentDescription = amountContentDescription;
        this.childTaxCreditAmount = childTaxCreditAmount;
        this.childTaxCreditAmountContentDescription = childTaxCreditAmountContentDescription;
        this.childTaxCreditMessage = childTaxCreditMessage;
        this.workingTaxCreditAmount = workingTaxCreditAmount;
        this.workingTaxCreditAmountContentDescription = workingTaxCreditAmountContentDescription;
        this.workingTaxCreditMessage = workingTaxCreditMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxCreditsPaymentRow)) {
            return false;
        }
        TaxCreditsPaymentRow taxCreditsPaymentRow = (TaxCreditsPaymentRow) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.date, taxCreditsPaymentRow.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, taxCreditsPaymentRow.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountContentDescription, taxCreditsPaymentRow.amountContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childTaxCreditAmount, taxCreditsPaymentRow.childTaxCreditAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childTaxCreditAmountContentDescription, taxCreditsPaymentRow.childTaxCreditAmountContentDescription)) {
            return false;
        }
        // Messages compare through TaxCreditMessage.equals, by type and text.
        if (!Intrinsics.areEqual(this.childTaxCreditMessage, taxCreditsPaymentRow.childTaxCreditMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingTaxCreditAmount, taxCreditsPaymentRow.workingTaxCreditAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingTaxCreditAmountContentDescription, taxCreditsPaymentRow.workingTaxCreditAmountContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingTaxCreditMessage, taxCreditsPaymentRow.workingTaxCreditMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier fold over the fields in order, with null fields adding 0; with every
        // field but date null the result is date.hashCode() * 31^8, wrapping on int overflow.
        int hash1 = this.date.hashCode() * 31;
        String amount = this.amount;
        int hash2 = (hash1 + (amount == null ? 0 : amount.hashCode())) * 31;
        String amountContentDescription = this.amountContentDescription;
        int hash3 = (hash2 + (amountContentDescription == null ? 0 : amountContentDescription.hashCode())) * 31;
        String childAmount = this.childTaxCreditAmount;
        int hash4 = (hash3 + (childAmount == null ? 0 : childAmount.hashCode())) * 31;
        String childDescription = this.childTaxCreditAmountContentDescription;
        int hash5 = (hash4 + (childDescription == null ? 0 : childDescription.hashCode())) * 31;
        TaxCreditMessage childMessage = this.childTaxCreditMessage;
        int hash6 = (hash5 + (childMessage == null ? 0 : childMessage.hashCode())) * 31;
        String workingAmount = this.workingTaxCreditAmount;
        int hash7 = (hash6 + (workingAmount == null ? 0 : workingAmount.hashCode())) * 31;
        String workingDescription = this.workingTaxCreditAmountContentDescription;
        int hash8 = (hash7 + (workingDescription == null ? 0 : workingDescription.hashCode())) * 31;
        TaxCreditMessage workingMessage = this.workingTaxCreditMessage;
        return hash8 + (workingMessage != null ? workingMessage.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is TaxCreditsPaymentStateViewModel rather than the class name, so log
        // searches must use that label.
        return "TaxCreditsPaymentStateViewModel(date=" + this.date + ", amount=" + this.amount + ", amountContentDescription=" + this.amountContentDescription + ", childTaxCreditAmount=" + this.childTaxCreditAmount + ", childTaxCreditAmountContentDescription=" + this.childTaxCreditAmountContentDescription + ", childTaxCreditMessage=" + this.childTaxCreditMessage + ", workingTaxCreditAmount=" + this.workingTaxCreditAmount + ", workingTaxCreditAmountContentDescription=" + this.workingTaxCreditAmountContentDescription + ", workingTaxCreditMessage=" + this.workingTaxCreditMessage + ")";
    }
}
