/*
 * Bundles the values for a payments history PDF: an optional name, employer, amount, the list of
 * PreviousPayment entries, optional totals and a flag for a total-mismatch warning. The
 * constructor null-checks only employer and amount. equals compares all six fields in declaration
 * order, the payment list through List equality, which compares elements pairwise, and hashCode
 * combines the same six fields so equal values hash equally.
 */
package app.payments.history;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dalretra.PreviousPayment;

import app.util4.BundleUtils;

import java.math.BigDecimal;
import java.util.List;

import app.util.CompatHelpers;

import app.util4.BundleUtils;


public final class PaymentsHistoryPdfData {

	@Nullable
	public final String name;

	@NonNull
	public final String employer;

	@NonNull
	public final BigDecimal amount;

	/**
	 * Stored as passed, not copied, so changes made to this list after construction show up in
	 * equals, hashCode and toString.
	 */
	@NonNull
	public final List<PreviousPayment> payments;

	@Nullable
	public final PaymentsHistoryPdfTotalsData totals;

	public final boolean showTotalMismatchWarning;

	public PaymentsHistoryPdfData(@Nullable final String name,
								  @NonNull final String employer,
								  @NonNull final BigDecimal amount,
								  @NonNull final List<PreviousPayment> payments,
								  @Nullable final PaymentsHistoryPdfTotalsData totals,
								  final boolean showTotalMismatchWarning) {
		Intrinsics.checkNotNullParameter(employer, "employer");
		Intrinsics.checkNotNullParameter(amount, "amount");
		this.name = name;
		this.employer = employer;
		this.amount = amount;
		this.payments = payments;
		this.totals = totals;
		this.showTotalMismatchWarning = showTotalMismatchWarning;
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof PaymentsHistoryPdfData)) {
			return false;
		} else {
			PaymentsHistoryPdfData paymentsHistoryPdfData = (PaymentsHistoryPdfData) obj;
			if (!Intrinsics.areEqual(this.name, paymentsHistoryPdfData.name)) {
				return false;
			} else if (!Intrinsics.areEqual(this.employer, paymentsHistoryPdfData.employer)) {
				return false;
			} else if (!Intrinsics.areEqual(this.amount, paymentsHistoryPdfData.amount)) {
				return false;
			} else if (!Intrinsics.areEqual(this.payments, paymentsHistoryPdfData.payments)) {
				return false;
			} else if (!Intrinsics.areEqual(this.totals, paymentsHistoryPdfData.totals)) {
				return false;
			} else {
				return this.showTotalMismatchWarning == paymentsHistoryPdfData.showTotalMismatchWarning;
			}
		}
	}

	@Override
	public final int hashCode() {
		// A null name seeds the hash with 0; employer, amount and the payment list each go through
		// a helper with the running value and 31, then totals, 0 when null, is added and
		// multiplied by 31 before the flag's hash is added, 1231 for true and 1237 for false.
		int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
		result = CompatHelpers.combineStringHash(this.employer, result, 31);
		result = CompatHelpers.combineDecimalHash(this.amount, result, 31);
		result = BundleUtils.hashList(this.payments, result, 31);
		result = ((this.totals == null ? 0 : this.totals.hashCode()) + result) * 31;
		return Boolean.hashCode(showTotalMismatchWarning) + result;
	}

	@NonNull
	@Override
	public final String toString() {
		// BundleUtils.appendValue adds the final flag and the closing parenthesis to the built
		// text.
		return BundleUtils.appendValue(new StringBuilder("PaymentsHistoryPdfData(name=").append(this.name).append(", employer=").append(this.employer)
				.append(", amount=").append(this.amount).append(", payments=").append(this.payments).append(", totals=").append(this.totals)
				.append(", showTotalMismatchWarning="), this.showTotalMismatchWarning, ")");
	}

}
