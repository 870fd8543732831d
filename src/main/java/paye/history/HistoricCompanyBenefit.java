/*
 * Value that pairs a BigDecimal amount with an int label for one company benefit;
 * HistoricPayeViewModel fills the label with a string resource id. Equality and hash use both
 * fields.
 */
package paye.history;

import kotlin.jvm.internal.Intrinsics;


import java.math.BigDecimal;

public final class HistoricCompanyBenefit {
    public final BigDecimal benefitAmount;
    public final int benefitTypeLabel;

    public HistoricCompanyBenefit(BigDecimal benefitAmount, int benefitTypeLabel) {
        // The amount must be non-null because hashCode dereferences it.
        Intrinsics.checkNotNullParameter(benefitAmount, "benefitAmount");
        this.benefitTypeLabel = benefitTypeLabel;
        this.benefitAmount = benefitAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricCompanyBenefit)) {
            return false;
        }
        HistoricCompanyBenefit other = (HistoricCompanyBenefit) obj;
        if (this.benefitTypeLabel != other.benefitTypeLabel) {
            return false;
        }
        // BigDecimal equality counts scale, so amounts of 100 and 100.00 with the same label make
        // unequal benefits.
        return Intrinsics.areEqual(this.benefitAmount, other.benefitAmount);
    }

    public int hashCode() {
        // The label hash is multiplied by 31, then the amount hash is added; for example label 3
        // with an amount hash of 7 gives 3*31+7 = 100.
        return this.benefitAmount.hashCode() + Integer.hashCode(this.benefitTypeLabel) * 31;
    }

    public String toString() {
        return "HistoricCompanyBenefit(benefitTypeLabel=" + this.benefitTypeLabel + ", benefitAmount=" + this.benefitAmount + ")";
    }
}
