/*
 * Immutable section for the paye_your_employment_tab_1 header. It holds the recent payments list,
 * an int header value, a flag and who paid, with value equality over those four fields.
 */
package app.paye.youremployment;

import java.util.List;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.R;

public final class Payments extends PayeSection {
    @NotNull
    public final List recentPayments;
    public final int upcomingOrLastPaymentHeader;
    public final boolean futurePaymentBoolean;
    @NotNull
    public final TextResource paidBy;

    public Payments(@NotNull List recentPayments,
                    int upcomingOrLastPaymentHeader,
                    boolean futurePaymentBoolean,
                    @NotNull TextResource paidBy) {
        // The header id is fixed per class: Payments uses tab_1 and AprilSummary uses tab_2.
        super(R.string.paye_your_employment_tab_1);
        // Only the list and paidBy are reference types, so they are the only fields null-checked.
        Intrinsics.checkNotNullParameter(recentPayments, "recentPayments");
        Intrinsics.checkNotNullParameter(paidBy, "paidBy");
        this.recentPayments = recentPayments;
        this.upcomingOrLastPaymentHeader = upcomingOrLastPaymentHeader;
        this.futurePaymentBoolean = futurePaymentBoolean;
        this.paidBy = paidBy;
    }

    @Override
    @NotNull
    public String toString() {
        List list = this.recentPayments;
        int header = this.upcomingOrLastPaymentHeader;
        boolean bool = this.futurePaymentBoolean;
        // The header is printed as its raw int, not as resolved text.
        return "Payments(recentPayments=" + list + ", upcomingOrLastPaymentHeader=" + header + ", futurePaymentBoolean=" + bool + ", paidBy=" + this.paidBy + ")";
    }

    @Override
    public int hashCode() {
        // The seed is the list's hash times 31. List.hashCode depends on element order, so the
        // same payments in another order hash differently.
        int hashCode = this.recentPayments.hashCode() * 31;
        // each helper adds the value's hash to the running total and multiplies by the factor
        int withHeader = BundleUtils.hashInt(this.upcomingOrLastPaymentHeader, hashCode, 31);
        int withFlag = BundleUtils.hashBoolean(this.futurePaymentBoolean, withHeader, 31);
        // paidBy's hash is added last, with no further multiply.
        return this.paidBy.hashCode() + withFlag;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Payments)) {
            return false;
        }
        Payments payments = (Payments) obj;
        // The list compares element by element and in order, while the int and boolean compare
        // with ==. This is consistent with the fields that hashCode uses.
        return Intrinsics.areEqual(this.recentPayments, payments.recentPayments) && this.upcomingOrLastPaymentHeader == payments.upcomingOrLastPaymentHeader && this.futurePaymentBoolean == payments.futurePaymentBoolean && Intrinsics.areEqual(this.paidBy, payments.paidBy);
    }
}
