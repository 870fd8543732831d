/*
 * Holds the display values for one income payment row: formatted text, text resources and the
 * payment's Calendar date. Four fields are checked non-null in the constructor and the other four
 * may be null. The equals, hashCode and toString methods all cover the same eight fields, so two
 * states built from the same values compare equal.
 */
package app.income.view;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class IncomePaymentViewState {
    public final String amount;
    public final String amountContentDescription;
    public final Calendar dateValue;
    public final String employerName;
    public final TextResource employment;
    public final TextResource paymentDate;
    public final String uuid;
    public final TextResource yourIncomeCalculationDetailsLinkDesc;

    public IncomePaymentViewState(String uuid, TextResource employment, String employerName, String amount, String amountContentDescription, TextResource paymentDate, Calendar dateValue, TextResource yourIncomeCalculationDetailsLinkDesc) {
        // uuid, employerName, amountContentDescription and dateValue are rejected when null, which
        // lets hashCode call their hashCode directly; employment, amount, paymentDate and
        // yourIncomeCalculationDetailsLinkDesc are stored unchecked.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        Intrinsics.checkNotNullParameter(amountContentDescription, "amountContentDescription");
        Intrinsics.checkNotNullParameter(dateValue, "dateValue");
        this.uuid = uuid;
        this.employment = employment;
        this.employerName = employerName;
        this.amount = amount;
        this.amountContentDescription = amountContentDescription;
        this.paymentDate = paymentDate;
        this.dateValue = dateValue;
        this.yourIncomeCalculationDetailsLinkDesc = yourIncomeCalculationDetailsLinkDesc;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomePaymentViewState)) {
            return false;
        }
        IncomePaymentViewState incomePaymentViewState = (IncomePaymentViewState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two payments with a null amount and
        // otherwise equal fields match; dateValue uses Calendar.equals, which also compares
        // calendar settings such as the time zone, not only the instant.
        if (!Intrinsics.areEqual(this.uuid, incomePaymentViewState.uuid) || !Intrinsics.areEqual(this.employment, incomePaymentViewState.employment) || !Intrinsics.areEqual(this.employerName, incomePaymentViewState.employerName) || !Intrinsics.areEqual(this.amount, incomePaymentViewState.amount) || !Intrinsics.areEqual(this.amountContentDescription, incomePaymentViewState.amountContentDescription) || !Intrinsics.areEqual(this.paymentDate, incomePaymentViewState.paymentDate) || !Intrinsics.areEqual(this.dateValue, incomePaymentViewState.dateValue) || !Intrinsics.areEqual(this.yourIncomeCalculationDetailsLinkDesc, incomePaymentViewState.yourIncomeCalculationDetailsLinkDesc)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in constructor order as h = h * 31 + fieldHash, with 0 for a null
        // nullable field; int overflow just wraps, and equal objects still get equal hashes.
        return (((((((((((((this.uuid.hashCode() * 31) + (this.employment == null ? 0 : this.employment.hashCode())) * 31) + this.employerName.hashCode()) * 31) + (this.amount == null ? 0 : this.amount.hashCode())) * 31) + this.amountContentDescription.hashCode()) * 31) + (this.paymentDate == null ? 0 : this.paymentDate.hashCode())) * 31) + this.dateValue.hashCode()) * 31) + (this.yourIncomeCalculationDetailsLinkDesc == null ? 0 : this.yourIncomeCalculationDetailsLinkDesc.hashCode());
    }

    public String toString() {
        String uuid = this.uuid;
        TextResource employment = this.employment;
        String employerName = this.employerName;
        String amount = this.amount;
        String amountContentDescription = this.amountContentDescription;
        TextResource paymentDate = this.paymentDate;
        Calendar dateValue = this.dateValue;
        TextResource yourIncomeCalculationDetailsLinkDesc = this.yourIncomeCalculationDetailsLinkDesc;
        // The TextResource fields are printed through their own toString, and null fields appear
        // as the text "null".
        return "IncomePaymentViewState(uuid=" + uuid + ", employment=" + ((Object) employment) + ", employerName=" + employerName + ", amount=" + amount + ", amountContentDescription=" + amountContentDescription + ", paymentDate=" + ((Object) paymentDate) + ", dateValue=" + dateValue + ", yourIncomeCalculationDetailsLinkDesc=" + ((Object) yourIncomeCalculationDetailsLinkDesc) + ")";
    }
}
