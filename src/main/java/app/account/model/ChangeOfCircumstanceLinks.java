/*
 * Immutable set of four required link strings for reporting changes: personal details, jobs or
 * income, children and childcare, and other changes. Construction rejects a null in any slot, so
 * the value methods can use the strings directly, and two instances are equal only when all four
 * links match.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOfCircumstanceLinks {
    public final String changePersonalDetails;
    public final String changeJobsOrIncome;
    public final String addEditChildrenChildcare;
    public final String otherChanges;

    /**
     * The third argument is named addEditChild but is stored as addEditChildrenChildcare, and its
     * null check reports the field name, so a failure message names addEditChildrenChildcare.
     */
    public ChangeOfCircumstanceLinks(String changePersonalDetails, String changeJobsOrIncome, String addEditChild, String otherChanges) {
        Intrinsics.checkNotNullParameter(changePersonalDetails, "changePersonalDetails");
        Intrinsics.checkNotNullParameter(changeJobsOrIncome, "changeJobsOrIncome");
        Intrinsics.checkNotNullParameter(addEditChild, "addEditChildrenChildcare");
        Intrinsics.checkNotNullParameter(otherChanges, "otherChanges");
        this.changePersonalDetails=changePersonalDetails;
        this.changeJobsOrIncome=changeJobsOrIncome;
        this.addEditChildrenChildcare=addEditChild;
        this.otherChanges=otherChanges;
    }

    public String toString() {
        return "ChangeOfCircumstanceLinks(changePersonalDetails="+changePersonalDetails+", changeJobsOrIncome="+changeJobsOrIncome+", addEditChildrenChildcare="+addEditChildrenChildcare+", otherChanges="+otherChanges+")";
    }

    /**
     * Position weights each link differently, so swapping two links between slots changes the hash
     * even though the same strings are present.
     */
    public int hashCode() {
        int r = changePersonalDetails.hashCode();
        r = 31*r + changeJobsOrIncome.hashCode();
        r = 31*r + addEditChildrenChildcare.hashCode();
        r = 31*r + otherChanges.hashCode();
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ChangeOfCircumstanceLinks)) return false;
        ChangeOfCircumstanceLinks x = (ChangeOfCircumstanceLinks)o;
        if (!changePersonalDetails.equals(x.changePersonalDetails)) return false;
        if (!changeJobsOrIncome.equals(x.changeJobsOrIncome)) return false;
        if (!addEditChildrenChildcare.equals(x.addEditChildrenChildcare)) return false;
        if (!otherChanges.equals(x.otherChanges)) return false;
        return true;
    }
}
