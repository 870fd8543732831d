/*
 * Pairs a TabDetails with the PagerUiState for that tab; ResultValuesUiState holds a list of
 * these, and equality covers both fields.
 */
package brisadex;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabDetails;

/**
 * Calculation results for a specific tab.
 */
public final class TabUiState {
    public final TabDetails tabDetails;
    public final PagerUiState pagerUiState;

    public TabUiState(TabDetails tabDetails, PagerUiState pagerUiState) {
        // Only tabDetails is checked for null here; pagerUiState is stored as given.
        Intrinsics.checkNotNullParameter(tabDetails, "tabDetails");
        this.tabDetails = tabDetails;
        this.pagerUiState = pagerUiState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TabUiState)) return false;
        TabUiState other = (TabUiState) o;
        if (!Intrinsics.areEqual(tabDetails, other.tabDetails)) return false;
        return Intrinsics.areEqual(pagerUiState, other.pagerUiState);
    }

    @Override
    public final int hashCode() {
        // The tab's hash times 31 plus the pager's hash: hashes 2 and 5 give 2*31+5 = 67, and
        // swapping the two fields would change the result.
        int result = tabDetails.hashCode();
        result = (result * 31) + pagerUiState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TabUiState(tabDetails=" + tabDetails + ", pagerUiState=" + pagerUiState + ")";
    }
}
