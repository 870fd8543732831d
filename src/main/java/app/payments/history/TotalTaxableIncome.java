/*
 * Immutable summary of total income, income tax and National Insurance, each optional, plus a flag
 * saying whether a totals mismatch should be shown. equals compares the three amounts null-safely
 * in order and then the flag, and hashCode mixes the same four values so equal summaries hash
 * equally.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.util.CompatHelpers;


public final class TotalTaxableIncome {

	@Nullable
	public final BigDecimal totalIncome;

	@Nullable
	public final BigDecimal incomeTax;

	@Nullable
	public final BigDecimal nationalInsurance;

	public final boolean showTotalsMismatch;

	public TotalTaxableIncome(@Nullable BigDecimal totalIncome, @Nullable BigDecimal incomeTax, @Nullable BigDecimal nationalInsurance, boolean showTotalsMismatch) {
		this.totalIncome = totalIncome;
		this.incomeTax = incomeTax;
		this.nationalInsurance = nationalInsurance;
		this.showTotalsMismatch = showTotalsMismatch;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TotalTaxableIncome)) {
			return false;
		}
		TotalTaxableIncome totalTaxableIncome = (TotalTaxableIncome) obj;
		if (!Intrinsics.areEqual(this.totalIncome, totalTaxableIncome.totalIncome)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.incomeTax, totalTaxableIncome.incomeTax)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.nationalInsurance, totalTaxableIncome.nationalInsurance)) {
			return false;
		}
		return this.showTotalsMismatch == totalTaxableIncome.showTotalsMismatch;
	}

	@Override
	public final int hashCode() {
		// A null total income seeds 0; income tax and then National Insurance go through
		// CompatHelpers with the running value and 31, and the flag's Boolean hash, 1231 for true
		// or 1237 for false, is added last.
		int result = this.totalIncome == null ? 0 : this.totalIncome.hashCode();
		return Boolean.hashCode(this.showTotalsMismatch) + (CompatHelpers.combineDecimalHash(this.nationalInsurance, CompatHelpers.combineDecimalHash(this.incomeTax, result * 31, 31), 31));
	}

	@Override
	public final String toString() {
		return "TotalTaxableIncome(totalIncome=" + this.totalIncome + ", incomeTax=" + this.incomeTax + ", nationalInsurance=" + this.nationalInsurance + ", showTotalsMismatch=" + this.showTotalsMismatch + ")";
	}

}
