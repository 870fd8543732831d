/*
 * One upcoming liability: a description code, an optional partnership reference, a due date, an
 * amount and a tax year. Equality covers all five fields, with a matching hash and string form.
 * FutureLiabilities gathers these into dated groups.
 */
package app.selfassessment.summary;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

public final class FutureLiability {
    public final BigDecimal amount;
    public final String descriptionCode;
    public final Date dueDate;
    /**
     * Boxed and nullable: equals compares it by value through areEqual rather than by reference,
     * and hashCode counts null as 0.
     */
    public final Long partnershipReference;
    /**
     * Not checked in the constructor, yet hashCode calls its hashCode directly, so it must be set
     * before the object is hashed.
     */
    public final TaxYears taxYear;

    /**
     * Parameter order differs from field declaration order: the amount comes fourth and the tax
     * year last.
     */
    public FutureLiability(String descriptionCode, Long partnershipReference, Date dueDate, BigDecimal amount, TaxYears taxYear) {
        Intrinsics.checkNotNullParameter(descriptionCode, "descriptionCode");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.descriptionCode = descriptionCode;
        this.partnershipReference = partnershipReference;
        this.dueDate = dueDate;
        this.amount = amount;
        this.taxYear = taxYear;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FutureLiability)) {
            return false;
        }
        FutureLiability futureLiability = (FutureLiability) obj;
        if (!Intrinsics.areEqual(this.descriptionCode, futureLiability.descriptionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnershipReference, futureLiability.partnershipReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, futureLiability.dueDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, futureLiability.amount)) {
            return false;
        }
        return Intrinsics.areEqual(this.taxYear, futureLiability.taxYear);
    }

    public final int hashCode() {
        // Worked example: a description hash of 3, a null partnership reference and a date hash of
        // 4 give 3*31 = 93, then (93 + 0)*31 = 2883, then (4 + 2883)*31 = 89497. That value goes
        // with the amount into CompatHelpers.combineDecimalHash before the tax year's hash is
        // added.
        int hash = this.descriptionCode.hashCode() * 31;
        Long partnershipReference = this.partnershipReference;
        return this.taxYear.hashCode() + CompatHelpers.combineDecimalHash(this.amount, (this.dueDate.hashCode() + ((hash + (partnershipReference == null ? 0 : partnershipReference.hashCode())) * 31)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FutureLiability(descriptionCode=");
        sb.append(this.descriptionCode);
        sb.append(", partnershipReference=");
        sb.append(this.partnershipReference);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", taxYear=");
        sb.append(this.taxYear);
        sb.append(")");
        return sb.toString();
    }
}
