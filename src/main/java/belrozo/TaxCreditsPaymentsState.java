/*
 * Immutable screen state made of the payment rows, the hasDalreTra flag and an optional special
 * circumstance notification, with value equality over all three.
 */
package belrozo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.account.model.SpecialCircumstanceNotification;
import app.util4.BundleUtils;

public final class TaxCreditsPaymentsState {
    /**
     * Must be non-null for hashCode; getValue supplies either an empty list or one row per total.
     */
    public final List rows;
    public final boolean hasDalreTra;
    public final SpecialCircumstanceNotification specialCircumstanceMessage;

    public TaxCreditsPaymentsState(List rows, boolean hasDalreTra, SpecialCircumstanceNotification specialCircumstanceMessage) {
        this.rows = rows;
        this.hasDalreTra = hasDalreTra;
        this.specialCircumstanceMessage = specialCircumstanceMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxCreditsPaymentsState)) {
            return false;
        }
        TaxCreditsPaymentsState taxCreditsPaymentsState = (TaxCreditsPaymentsState) obj;
        // List equality compares rows pairwise in order through TaxCreditsPaymentRow.equals.
        if (!Intrinsics.areEqual(this.rows, taxCreditsPaymentsState.rows)) {
            return false;
        }
        if (this.hasDalreTra != taxCreditsPaymentsState.hasDalreTra) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialCircumstanceMessage, taxCreditsPaymentsState.specialCircumstanceMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from rows.hashCode() * 31 and folds in the flag through BundleUtils.hashBoolean
        // with 31 as its third argument, then adds the notification's hash, or 0 when absent.
        int result = BundleUtils.hashBoolean(this.hasDalreTra, this.rows.hashCode() * 31, 31);
        SpecialCircumstanceNotification message = this.specialCircumstanceMessage;
        return result + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        return "TaxCreditsPaymentsStateViewModel(rows=" + this.rows + ", hasDalreTra=" + this.hasDalreTra + ", specialCircumstanceMessage=" + this.specialCircumstanceMessage + ")";
    }
}
