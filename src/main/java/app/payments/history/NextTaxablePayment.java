/*
 * Immutable display model for an upcoming taxable payment: a required employer name plus an
 * optional taxable amount, payment date, income tax and National Insurance, with the amounts
 * already held as strings. equals compares the five fields in declaration order with null-safe
 * checks, and hashCode combines the same fields so equal values hash equally.
 * NextTaxablePaymentAdapter reads these fields to fill one card per item.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;

import app.util4.BundleUtils;


public final class NextTaxablePayment {

	@NonNull
	public final String employerName;

	@Nullable
	public final String taxableAmount;

	@Nullable
	public final Calendar paymentDate;

	@Nullable
	public final String incomeTax;

	@Nullable
	public final String nationalInsurance;

	public NextTaxablePayment(@NonNull final String employerName, @Nullable final String taxableAmount, @Nullable final Calendar paymentDate, @Nullable final String incomeTax, @Nullable final String nationalInsurance) {
		Intrinsics.checkNotNullParameter(employerName, "employerName");
		this.employerName = employerName;
		this.taxableAmount = taxableAmount;
		this.paymentDate = paymentDate;
		this.incomeTax = incomeTax;
		this.nationalInsurance = nationalInsurance;
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof NextTaxablePayment)) {
			return false;
		} else {
			NextTaxablePayment nextTaxablePayment = (NextTaxablePayment) obj;
			if (!Intrinsics.areEqual(this.employerName, nextTaxablePayment.employerName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.taxableAmount, nextTaxablePayment.taxableAmount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.paymentDate, nextTaxablePayment.paymentDate)) {
				return false;
			} else if (!Intrinsics.areEqual(this.incomeTax, nextTaxablePayment.incomeTax)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.nationalInsurance, nextTaxablePayment.nationalInsurance);
			}
		}
	}

	@Override
	public final int hashCode() {
		// Each nullable field adds 0 when null before the multiply by 31; with only the employer
		// name set, the result is that name's hash times 31 to the fourth power, 923521, wrapping
		// in int arithmetic.
		int result = this.employerName.hashCode() * 31;
		final String taxableAmount = this.taxableAmount;
		result = (result + (taxableAmount == null ? 0 : taxableAmount.hashCode())) * 31;
		final Calendar paymentDate = this.paymentDate;
		result = (result + (paymentDate == null ? 0 : paymentDate.hashCode())) * 31;
		final String incomeTax = this.incomeTax;
		result = (result + (incomeTax == null ? 0 : incomeTax.hashCode())) * 31;
		final String nationalInsurance = this.nationalInsurance;
		return result + (nationalInsurance != null ? nationalInsurance.hashCode() : 0);
	}

	@NonNull
	@Override
	public final String toString() {
		// The last field and the closing parenthesis are handed to BundleUtils.appendValue, whose
		// result is the returned string.
		return BundleUtils.appendValue(new StringBuilder("NextTaxablePayment(employerName=").append(this.employerName).append(", taxableAmount=")
				.append(this.taxableAmount).append(", paymentDate=").append(this.paymentDate).append(", incomeTax=").append(this.incomeTax)
				.append(", nationalInsurance="), this.nationalInsurance, ")");
	}

}
