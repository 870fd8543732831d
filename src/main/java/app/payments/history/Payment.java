/*
 * Immutable record of one payment: its date, amount, tax and National Insurance, optional
 * year-to-date totals of those three values, and the employer name. The constructor requires the
 * four per-payment values and the employer name to be non-null and accepts null for the
 * year-to-date values. equals checks all eight fields in declaration order and stops at the first
 * mismatch; hashCode folds the same eight fields with multiplier 31, so equal records hash
 * equally.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Calendar;

import app.util.CompatHelpers;


public final class Payment {

	@NonNull
	public final Calendar date;

	@NonNull
	public final BigDecimal amount;

	@NonNull
	public final BigDecimal taxAmount;

	@NonNull
	public final BigDecimal nationalInsuranceAmount;

	/**
	 * Null when no year-to-date figure is given; equals and hashCode treat two nulls as equal.
	 */
	@Nullable
	public final BigDecimal amountYearToDate;

	@Nullable
	public final BigDecimal taxAmountYearToDate;

	@Nullable
	public final BigDecimal nationalInsuranceAmountYearToDate;

	@NonNull
	public final String employerName;

	public Payment(@NonNull final Calendar date,
				   @NonNull final BigDecimal amount,
				   @NonNull final BigDecimal taxAmount,
				   @NonNull final BigDecimal nationalInsuranceAmount,
				   @Nullable final BigDecimal amountYearToDate,
				   @Nullable final BigDecimal taxAmountYearToDate,
				   @Nullable final BigDecimal nationalInsuranceAmountYearToDate,
				   @NonNull final String employerName) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(amount, "amount");
		Intrinsics.checkNotNullParameter(taxAmount, "taxAmount");
		Intrinsics.checkNotNullParameter(nationalInsuranceAmount, "nationalInsuranceAmount");
		Intrinsics.checkNotNullParameter(employerName, "employerName");
		this.date = date;
		this.amount = amount;
		this.taxAmount = taxAmount;
		this.nationalInsuranceAmount = nationalInsuranceAmount;
		this.amountYearToDate = amountYearToDate;
		this.taxAmountYearToDate = taxAmountYearToDate;
		this.nationalInsuranceAmountYearToDate = nationalInsuranceAmountYearToDate;
		this.employerName = employerName;
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof Payment)) {
			return false;
		} else {
			Payment payment = (Payment) obj;
			// BigDecimal equality includes scale, so amounts of 10.5 and 10.50 make two payments
			// unequal.
			if (!Intrinsics.areEqual(this.date, payment.date)) {
				return false;
			} else if (!Intrinsics.areEqual(this.amount, payment.amount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.taxAmount, payment.taxAmount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.nationalInsuranceAmount, payment.nationalInsuranceAmount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.amountYearToDate, payment.amountYearToDate)) {
				return false;
			} else if (!Intrinsics.areEqual(this.taxAmountYearToDate, payment.taxAmountYearToDate)) {
				return false;
			} else if (!Intrinsics.areEqual(this.nationalInsuranceAmountYearToDate, payment.nationalInsuranceAmountYearToDate)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.employerName, payment.employerName);
			}
		}
	}

	@Override
	public final int hashCode() {
		// The first four fields go through CompatHelpers with the running value and 31, and each
		// nullable total adds 0 when absent; with all three totals null, the value left after the
		// National Insurance step is multiplied by 31 three times before the employer name's hash
		// is added.
		int result = this.date.hashCode() * 31;
		result = CompatHelpers.combineDecimalHash(this.amount, result, 31);
		result = CompatHelpers.combineDecimalHash(this.taxAmount, result, 31);
		result = CompatHelpers.combineDecimalHash(this.nationalInsuranceAmount, result, 31);
		final BigDecimal amountYearToDate = this.amountYearToDate;
		result = (result + (amountYearToDate == null ? 0 : amountYearToDate.hashCode())) * 31;
		final BigDecimal taxAmountYearToDate = this.taxAmountYearToDate;
		result = (result + (taxAmountYearToDate == null ? 0 : taxAmountYearToDate.hashCode())) * 31;
		final BigDecimal nationalInsuranceAmountYearToDate = this.nationalInsuranceAmountYearToDate;
		result = (result + (nationalInsuranceAmountYearToDate != null ? nationalInsuranceAmountYearToDate.hashCode() : 0)) * 31;
		return this.employerName.hashCode() + result;
	}

	@NonNull
	@Override
	public final String toString() {
		// Lists all eight fields in declaration order, with absent totals printed as null.
		return "Payment(date=" + this.date + ", amount=" + this.amount + ", taxAmount=" + this.taxAmount + ", nationalInsuranceAmount=" + this.nationalInsuranceAmount + ", amountYearToDate=" + this.amountYearToDate + ", taxAmountYearToDate=" + this.taxAmountYearToDate + ", nationalInsuranceAmountYearToDate=" + this.nationalInsuranceAmountYearToDate + ", employerName=" + this.employerName + ")";
	}

}
