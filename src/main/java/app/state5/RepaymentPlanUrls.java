/*
 * Immutable wrapper for one repayment-plan URL, required non-null; equality and hash come from
 * that string alone, so two instances holding the same URL behave as the same map key.
 */
package app.state5;

import androidx.annotation.NonNull;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentPlanUrls {

	@NonNull
	public final String findRepaymentPlanUrl;

	public RepaymentPlanUrls(@NonNull String findRepaymentPlanUrl) {
		Intrinsics.checkNotNullParameter(findRepaymentPlanUrl, "findRepaymentPlanUrl");
		this.findRepaymentPlanUrl = findRepaymentPlanUrl;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RepaymentPlanUrls)) {
			return false;
		}
		return Intrinsics.areEqual(this.findRepaymentPlanUrl, ((RepaymentPlanUrls) obj).findRepaymentPlanUrl);
	}

	@Override
	public final int hashCode() {
		return this.findRepaymentPlanUrl.hashCode();
	}

	@Override
	public final String toString() {
		// Labelled Urls in the output rather than with the class name; BundleUtils.appendValue
		// adds the value and the closing parenthesis.
		return BundleUtils.appendValue(new StringBuilder("Urls(findRepaymentPlanUrl="), this.findRepaymentPlanUrl, ")");
	}

}
