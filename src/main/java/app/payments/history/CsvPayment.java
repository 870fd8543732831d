/*
 * Immutable record of one payment row: date, employer name, taxable income, income tax and
 * National Insurance amount, each required non-null by the constructor's Kotlin parameter checks.
 * equals compares the five fields in declaration order and stops at the first mismatch; hashCode
 * mixes the same five fields with multiplier 31, so equal records hash equally. toString lists
 * every field in declaration order.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Calendar;

import app.util.CompatHelpers;


public final class CsvPayment {

	@NonNull
	public final Calendar date;

	@NonNull
	public final String employerName;

	@NonNull
	public final BigDecimal taxableIncome;

	@NonNull
	public final BigDecimal incomeTax;

	@NonNull
	public final BigDecimal nationalInsuranceAmount;

	public CsvPayment(@NonNull Calendar date, @NonNull String employerName, @NonNull BigDecimal taxableIncome, @NonNull BigDecimal incomeTax, @NonNull BigDecimal nationalInsuranceAmount) {
		Intrinsics.checkNotNullParameter(date, "date");
		Intrinsics.checkNotNullParameter(employerName, "employerName");
		Intrinsics.checkNotNullParameter(taxableIncome, "taxableIncome");
		Intrinsics.checkNotNullParameter(incomeTax, "incomeTax");
		Intrinsics.checkNotNullParameter(nationalInsuranceAmount, "nationalInsuranceAmount");
		this.date = date;
		this.employerName = employerName;
		this.taxableIncome = taxableIncome;
		this.incomeTax = incomeTax;
		this.nationalInsuranceAmount = nationalInsuranceAmount;
	}

	@Override
	public final boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CsvPayment)) {
			return false;
		} else {
			CsvPayment csvPayment = (CsvPayment) other;
			// Intrinsics.areEqual uses equals, and BigDecimal.equals includes scale, so amounts
			// such as 1.0 and 1.00 make two rows unequal.
			if (!Intrinsics.areEqual(this.date, csvPayment.date)) {
				return false;
			} else if (!Intrinsics.areEqual(this.employerName, csvPayment.employerName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.taxableIncome, csvPayment.taxableIncome)) {
				return false;
			} else if (!Intrinsics.areEqual(this.incomeTax, csvPayment.incomeTax)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.nationalInsuranceAmount, csvPayment.nationalInsuranceAmount);
			}
		}
	}

	@Override
	public final int hashCode() {
		// The two locals are reused in turn as the running hash: each step passes the previous
		// result and 31 to a CompatHelpers helper, and the National Insurance hash is added last
		// without a further multiply.
		int dateHash = this.date.hashCode() * 31;
		int employerHash = CompatHelpers.combineStringHash(this.employerName, dateHash, 31);
		dateHash = CompatHelpers.combineDecimalHash(this.taxableIncome, employerHash, 31);
		employerHash = CompatHelpers.combineDecimalHash(this.incomeTax, dateHash, 31);
		return this.nationalInsuranceAmount.hashCode() + employerHash;
	}

	@NonNull
	@Override
	public final String toString() {
		return "CsvPayment(date=" + this.date + ", employerName=" + this.employerName + ", taxableIncome=" + this.taxableIncome + ", incomeTax=" + this.incomeTax + ", nationalInsuranceAmount=" + this.nationalInsuranceAmount + ")";
	}

}
