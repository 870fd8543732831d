/*
 * Screen state built from a tax-year text, an incomes view state and a link string that may be
 * null. The constructor also derives a single list of all employments from the incomes, with
 * previous ones first. Chart totals and the underpayment view state are non-final, start null and
 * can be set later. Equality, hashing and string form cover all six fields, including the derived
 * list.
 */
package paye.summary2;

import app.util4.BundleUtils;
import app.income.view.IncomeViewState;
import app.income.view.IncomesViewState;
import app.text.TextResource;
import app.support.FragmentViewBindingProperty;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends HistoricPayeState {
    /**
     * Mutable and nullable; changing it after the state is used as a hash key changes its
     * hashCode.
     */
    public FragmentViewBindingProperty underpaymentViewState;
    public final List<IncomeViewState> allEmployments;
    public HistoricDonutChartIncomeTotals donutChartIncomeState;
    public final String payeSomethingWrongLink;
    public final TextResource taxYear;
    public final IncomesViewState incomes;

    public SuccessState(TextResource taxYear, IncomesViewState incomes, String payeSomethingWrongLink) {
        // incomes is dereferenced immediately, so it must be non-null.
        Collection employments = (Collection) incomes.employments;
        // previousEmployments is passed as the receiver and current employments as the argument,
        // so previous employments come first in the list.
        List combined = kotlin.collections.CollectionsKt.plus((Collection) incomes.previousEmployments, (Iterable) employments);
        this.taxYear = taxYear;
        this.incomes = incomes;
        this.donutChartIncomeState = null;
        // For previous employments [A] and current [B, C], allEmployments is [A, B, C]; plus
        // builds a new list, so later changes to the incomes lists do not appear in it.
        this.allEmployments = combined;
        this.underpaymentViewState = null;
        this.payeSomethingWrongLink = payeSomethingWrongLink;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;
        SuccessState that = (SuccessState)o;
        if (!Intrinsics.areEqual(this.taxYear, that.taxYear)) return false;
        if (!Intrinsics.areEqual(this.incomes, that.incomes)) return false;
        if (!Intrinsics.areEqual(this.donutChartIncomeState, that.donutChartIncomeState)) return false;
        // The derived list is compared too, and list equality is element by element and
        // order-sensitive.
        if (!Intrinsics.areEqual(this.allEmployments, that.allEmployments)) return false;
        if (!Intrinsics.areEqual(this.underpaymentViewState, that.underpaymentViewState)) return false;
        if (!Intrinsics.areEqual(this.payeSomethingWrongLink, that.payeSomethingWrongLink)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.taxYear.hashCode() * 31;
        result += this.incomes.hashCode();
        result *= 31;
        // Each nullable field adds 0 when null, so setting donutChartIncomeState later usually
        // changes the hash.
        result += this.donutChartIncomeState == null ? 0 : this.donutChartIncomeState.hashCode();
        result *= 31;
        result = BundleUtils.hashList(this.allEmployments, result, 31);
        result += this.underpaymentViewState == null ? 0 : this.underpaymentViewState.hashCode();
        result *= 31;
        result += this.payeSomethingWrongLink == null ? 0 : this.payeSomethingWrongLink.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Success(taxYear=" + this.taxYear + ", incomes=" + this.incomes + ", donutChartIncomeState=" + this.donutChartIncomeState + ", allEmployments=" + this.allEmployments + ", underpaymentViewState=" + this.underpaymentViewState + ", payeSomethingWrongLink=" + this.payeSomethingWrongLink + ")";
    }
}
