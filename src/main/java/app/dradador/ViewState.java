/*
 * Immutable snapshot published by PelriZoViewModel, holding the visible reasons and an owed
 * summary that is null when no reconciliation was found.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class ViewState {
    public final List<ReasonAndAmount> listOfReasons;
    public final OweSummary oweSummary;

    /**
     * Takes an ArrayList but stores it as a List; the reference is kept as passed, not copied.
     */
    public ViewState(ArrayList arrayList, OweSummary oweSummary) {
        this.listOfReasons = arrayList;
        this.oweSummary = oweSummary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewState)) {
            return false;
        }
        ViewState viewState = (ViewState) obj;
        if (!Intrinsics.areEqual(this.listOfReasons, viewState.listOfReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oweSummary, viewState.oweSummary)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // listOfReasons must be non-null here, while a null oweSummary adds 0; for example, an
        // empty reason list and no summary hash to 1 * 31 + 0 = 31.
        int hashCode = this.listOfReasons.hashCode() * 31;
        OweSummary oweSummary = this.oweSummary;
        return hashCode + (oweSummary == null ? 0 : oweSummary.hashCode());
    }

    public final String toString() {
        return "ViewState(listOfReasons=" + this.listOfReasons + ", oweSummary=" + this.oweSummary + ")";
    }
}
