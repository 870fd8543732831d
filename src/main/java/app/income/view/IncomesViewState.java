/*
 * Groups the income states shown on one screen into four lists: current employments, previous
 * employments, pensions and other incomes. All four must be non-null. The equals, hashCode and
 * toString methods each defer to the lists, which in turn defer to IncomeViewState.
 */
package app.income.view;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IncomesViewState {
    public final List<IncomeViewState> employments;
    public final List<IncomeViewState> otherIncomes;
    public final List<IncomeViewState> pensions;
    public final List<IncomeViewState> previousEmployments;

    public IncomesViewState(List<IncomeViewState> employments, List<IncomeViewState> previousEmployments, List<IncomeViewState> pensions, List<IncomeViewState> otherIncomes) {
        // Any null list throws here; empty lists are accepted and give a hash of 1 each.
        Intrinsics.checkNotNullParameter(employments, "employments");
        Intrinsics.checkNotNullParameter(previousEmployments, "previousEmployments");
        Intrinsics.checkNotNullParameter(pensions, "pensions");
        Intrinsics.checkNotNullParameter(otherIncomes, "otherIncomes");
        this.employments = employments;
        this.previousEmployments = previousEmployments;
        this.pensions = pensions;
        this.otherIncomes = otherIncomes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomesViewState)) {
            return false;
        }
        IncomesViewState incomesViewState = (IncomesViewState) other;
        // List equality is ordered: the same two pensions listed in swapped order make the states
        // unequal, as does a pension moved into otherIncomes.
        if (!Intrinsics.areEqual(this.employments, incomesViewState.employments) || !Intrinsics.areEqual(this.previousEmployments, incomesViewState.previousEmployments) || !Intrinsics.areEqual(this.pensions, incomesViewState.pensions) || !Intrinsics.areEqual(this.otherIncomes, incomesViewState.otherIncomes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: with all four lists empty each contributes 1, giving ((1*31+1)*31+1)*31+1 =
        // 30784.
        return (((((this.employments.hashCode() * 31) + this.previousEmployments.hashCode()) * 31) + this.pensions.hashCode()) * 31) + this.otherIncomes.hashCode();
    }

    public String toString() {
        return "IncomesViewState(employments=" + this.employments + ", previousEmployments=" + this.previousEmployments + ", pensions=" + this.pensions + ", otherIncomes=" + this.otherIncomes + ")";
    }
}
