/*
 * Immutable set of four year totals for the PDF: taxable income, income tax paid, the amount year
 * total and National Insurance paid. equals compares the four in declaration order and stops at
 * the first mismatch, and hashCode combines them with multiplier 31 so equal values hash equally;
 * PaymentsHistoryPdfData holds one of these as its optional totals.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import app.util.CompatHelpers;


public final class PaymentsHistoryPdfTotalsData {

	@NonNull
	public final BigDecimal totalTaxableIncome;

	@NonNull
	public final BigDecimal totalIncomeTaxPaid;

	@NonNull
	public final BigDecimal amountYearTotal;

	@NonNull
	public final BigDecimal totalNationalInsurancePaid;

	public PaymentsHistoryPdfTotalsData(@NonNull BigDecimal totalTaxableIncome, @NonNull BigDecimal totalIncomeTaxPaid, @NonNull BigDecimal amountYearTotal, @NonNull BigDecimal totalNationalInsurancePaid) {
		// Callers must also pass non-null taxable income and National Insurance values, because
		// hashCode calls hashCode on both of them directly.
		Intrinsics.checkNotNullParameter(amountYearTotal, "amountYearTotal");
		this.totalTaxableIncome = totalTaxableIncome;
		this.totalIncomeTaxPaid = totalIncomeTaxPaid;
		this.amountYearTotal = amountYearTotal;
		this.totalNationalInsurancePaid = totalNationalInsurancePaid;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PaymentsHistoryPdfTotalsData)) {
			return false;
		}
		PaymentsHistoryPdfTotalsData paymentsHistoryPdfTotalsData = (PaymentsHistoryPdfTotalsData) obj;
		if (!Intrinsics.areEqual(this.totalTaxableIncome, paymentsHistoryPdfTotalsData.totalTaxableIncome)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.totalIncomeTaxPaid, paymentsHistoryPdfTotalsData.totalIncomeTaxPaid)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.amountYearTotal, paymentsHistoryPdfTotalsData.amountYearTotal)) {
			return false;
		}
		return Intrinsics.areEqual(this.totalNationalInsurancePaid, paymentsHistoryPdfTotalsData.totalNationalInsurancePaid);
	}

	@Override
	public final int hashCode() {
		// Read inside out: the taxable income hash times 31 seeds the value, income tax and then
		// amount year total go through CompatHelpers with the running value and 31, and the
		// National Insurance hash is added last without a multiply.
		int result = this.totalTaxableIncome.hashCode();
		return this.totalNationalInsurancePaid.hashCode() + (CompatHelpers.combineDecimalHash(this.amountYearTotal, CompatHelpers.combineDecimalHash(this.totalIncomeTaxPaid, result * 31, 31), 31));
	}

	@Override
	public final String toString() {
		return "PaymentsHistoryPdfTotalsData(totalTaxableIncome=" + this.totalTaxableIncome + ", totalIncomeTaxPaid=" + this.totalIncomeTaxPaid + ", amountYearTotal=" + this.amountYearTotal + ", totalNationalInsurancePaid=" + this.totalNationalInsurancePaid + ")";
	}

}
