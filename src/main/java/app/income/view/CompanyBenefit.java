/*
 * Immutable pair of a CompanyBenefitType and a BigDecimal amount, both required non-null, with
 * value-based equals, a matching hashCode and a readable toString.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.CompanyBenefitType;

public final class CompanyBenefit {
    public final CompanyBenefitType benefitType;
    public final BigDecimal amount;

    /**
     * A null for either argument throws before any field is set.
     */
    public CompanyBenefit(CompanyBenefitType benefitType, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(benefitType, "benefitType");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.benefitType = benefitType;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyBenefit)) {
            return false;
        }
        CompanyBenefit companyBenefit = (CompanyBenefit) other;
        // Benefit types are compared by reference, not with equals.
        if (this.benefitType != companyBenefit.benefitType) {
            return false;
        }
        // BigDecimal.equals counts scale, so amounts of 10.0 and 10.00 make two benefits unequal.
        if (!Intrinsics.areEqual(this.amount, companyBenefit.amount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combined as type hash times 31 plus amount hash, so objects that are equal under equals
        // always hash alike.
        int result = this.benefitType.hashCode() * 31;
        return this.amount.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompanyBenefit(benefitType=").append(this.benefitType).append(", amount=").append(this.amount).append(")");
        return sb.toString();
    }
}
