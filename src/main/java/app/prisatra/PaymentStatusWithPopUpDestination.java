/*
 * Value object pairing a PaymentStatus with an int pop-up destination; equality, hashing and text
 * are all built from both fields. The constructor rejects a null status, so hashCode can call
 * status.hashCode() directly.
 */
package app.prisatra;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

public final class PaymentStatusWithPopUpDestination {
    public final PaymentStatus status;

    public final int popUpDestination;

    public PaymentStatusWithPopUpDestination(PaymentStatus paymentStatus, int popUpDestination) {
        Intrinsics.checkNotNullParameter(paymentStatus, "status");
        this.status = paymentStatus;
        this.popUpDestination = popUpDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentStatusWithPopUpDestination)) {
            return false;
        }
        PaymentStatusWithPopUpDestination paymentStatusWithPopUpDestination = (PaymentStatusWithPopUpDestination) obj;
        // The status is compared with !=, by identity, before the destination is checked.
        if (this.status != paymentStatusWithPopUpDestination.status) {
            return false;
        }
        return this.popUpDestination == paymentStatusWithPopUpDestination.popUpDestination;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based combination: a status hash of 7 and a destination of 3 give 7 * 31 + 3 =
        // 220.
        return Integer.hashCode(this.popUpDestination) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PaymentStatusWithPopUpDestination(status=" + this.status + ", popUpDestination=" + this.popUpDestination + ")";
    }
}
