/*
 * Immutable ReasonModel variant with a title int, a body int and two amounts; no argument is
 * null-checked, and equals compares the ints by value and each amount null-safely with
 * Intrinsics.areEqual, so two null amounts count as equal.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

import java.math.BigDecimal;

import model.ReasonModel;
import app.util4.BundleUtils;


public final class ReasonTitleBodyWithAmount extends ReasonModel {
    public final int title;
    public final int body;
    public final BigDecimal estimatedAmount;
    public final BigDecimal actualAmount;

    public ReasonTitleBodyWithAmount(int i, int i2, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        this.title = i;
        this.body = i2;
        this.estimatedAmount = bigDecimal;
        this.actualAmount = bigDecimal2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonTitleBodyWithAmount)) {
            return false;
        }
        ReasonTitleBodyWithAmount reasonTitleBodyWithAmount = (ReasonTitleBodyWithAmount) obj;
        if (this.title != reasonTitleBodyWithAmount.title) {
            return false;
        }
        if (this.body != reasonTitleBodyWithAmount.body) {
            return false;
        }
        // BigDecimal equality includes scale, so an estimate of 5.0 does not equal one of 5.00.
        if (!Intrinsics.areEqual(this.estimatedAmount, reasonTitleBodyWithAmount.estimatedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualAmount, reasonTitleBodyWithAmount.actualAmount)) {
            return false;
        }
        return true;
    }

    /**
     * A null actualAmount hashes as 0, consistent with equals accepting it.
     */
    public final int hashCode() {
        // Title is multiplied by 31 and folded with body, then estimatedAmount, through the
        // helpers, and the actualAmount term is added last.
        return (this.actualAmount == null ? 0 : this.actualAmount.hashCode()) + CompatHelpers.combineDecimalHash(this.estimatedAmount, BundleUtils.hashInt(this.body, Integer.hashCode(this.title) * 31, 31), 31);
    }

    public final String toString() {
        return "ReasonTitleBodyWithAmount(title=" + this.title + ", body=" + this.body + ", estimatedAmount=" + this.estimatedAmount + ", actualAmount=" + this.actualAmount + ")";
    }
}
