/*
 * Immutable value pairing a reason code with its estimated and actual amounts, created for each
 * assessment reason in PelriZoViewModel and filtered there by code.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.util.CompatHelpers;


public final class ReasonAndAmount {
    public final BigDecimal actualAmount;
    public final BigDecimal estimatedAmount;
    public final int reasonCode;

    /**
     * Both amounts are required; a null in either throws before any field is set, while the code
     * may be any int.
     */
    public ReasonAndAmount(int i, BigDecimal bigDecimal, BigDecimal bigDecimal2) {
        Intrinsics.checkNotNullParameter(bigDecimal, "estimatedAmount");
        Intrinsics.checkNotNullParameter(bigDecimal2, "actualAmount");
        this.reasonCode = i;
        this.estimatedAmount = bigDecimal;
        this.actualAmount = bigDecimal2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonAndAmount)) {
            return false;
        }
        ReasonAndAmount reasonAndAmount = (ReasonAndAmount) obj;
        if (this.reasonCode != reasonAndAmount.reasonCode) {
            return false;
        }
        // BigDecimal.equals includes scale, so 1.0 and 1.00 are not equal here unless
        // Intrinsics.areEqual does otherwise.
        if (!Intrinsics.areEqual(this.estimatedAmount, reasonAndAmount.estimatedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualAmount, reasonAndAmount.actualAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Combines reasonCode times 31 with estimatedAmount through the helper, then adds
     * actualAmount's hash; both amounts are non-null by construction, so these calls never meet
     * null.
     */
    public final int hashCode() {
        return this.actualAmount.hashCode() + CompatHelpers.combineDecimalHash(this.estimatedAmount, Integer.hashCode(this.reasonCode) * 31, 31);
    }

    public final String toString() {
        return "ReasonAndAmount(reasonCode=" + this.reasonCode + ", estimatedAmount=" + this.estimatedAmount + ", actualAmount=" + this.actualAmount + ")";
    }
}
