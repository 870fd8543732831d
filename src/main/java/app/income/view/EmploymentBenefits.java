/*
 * Value object bundling a list of CompanyBenefit entries with three link strings for changing car,
 * medical and other benefits. The constructor rejects null for all four arguments, and equals,
 * hashCode and toString read the same four fields in constructor order. Two instances compare
 * equal exactly when their lists are equal element by element and the three links match.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmploymentBenefits {
    /**
     * The list reference passed in is kept as it is, so changes made to that list through another
     * reference later change equals and hashCode.
     */
    public final List<CompanyBenefit> benefits;
    public final String changeCarBenefitLink;
    public final String changeMedicalBenefitLink;
    public final String changeOtherBenefitLink;

    public EmploymentBenefits(List<CompanyBenefit> benefits, String changeCarBenefitLink, String changeMedicalBenefitLink, String changeOtherBenefitLink) {
        Intrinsics.checkNotNullParameter(benefits, "benefits");
        Intrinsics.checkNotNullParameter(changeCarBenefitLink, "changeCarBenefitLink");
        Intrinsics.checkNotNullParameter(changeMedicalBenefitLink, "changeMedicalBenefitLink");
        Intrinsics.checkNotNullParameter(changeOtherBenefitLink, "changeOtherBenefitLink");
        this.benefits = benefits;
        this.changeCarBenefitLink = changeCarBenefitLink;
        this.changeMedicalBenefitLink = changeMedicalBenefitLink;
        this.changeOtherBenefitLink = changeOtherBenefitLink;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmploymentBenefits)) {
            return false;
        }
        EmploymentBenefits employmentBenefits = (EmploymentBenefits) other;
        // List equality depends on order: the same benefits in a different order make the two
        // objects unequal.
        if (!Intrinsics.areEqual(this.benefits, employmentBenefits.benefits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeCarBenefitLink, employmentBenefits.changeCarBenefitLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeMedicalBenefitLink, employmentBenefits.changeMedicalBenefitLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeOtherBenefitLink, employmentBenefits.changeOtherBenefitLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.benefits.hashCode() * 31;
        // Each field is folded in as (previous + next) * 31, with int overflow simply wrapping;
        // for hashes b, c, m and o the result is ((b*31 + c)*31 + m)*31 + o.
        int result2 = (this.changeCarBenefitLink.hashCode() + result) * 31;
        int result3 = (this.changeMedicalBenefitLink.hashCode() + result2) * 31;
        return this.changeOtherBenefitLink.hashCode() + result3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmploymentBenefits(benefits=").append(this.benefits).append(", changeCarBenefitLink=").append(this.changeCarBenefitLink).append(", changeMedicalBenefitLink=").append(this.changeMedicalBenefitLink).append(", changeOtherBenefitLink=").append(this.changeOtherBenefitLink).append(")");
        return sb.toString();
    }
}
