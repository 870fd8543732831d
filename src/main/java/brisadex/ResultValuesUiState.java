/*
 * Immutable display data for a successful result: the tab to open first, per-tab states, an
 * optional personal allowance warning, flags for income tapering, the annual pension allowance and
 * a K code, and an optional Play review handle. SuccessState wraps one of these. Equality and
 * hashing cover all seven fields, so two states built from the same inputs compare equal.
 */
package brisadex;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

import ui.strings.StringResource;

import tabs.TabDetails;

import util.BundleUtils;

import java.util.List;

/**
 * This state class is the runtime display data needed for displaying results.
 */
public final class ResultValuesUiState {
    public final TabDetails initialSelectedTab;
    /**
     * Raw List; the constructor rejects null but accepts an empty list.
     */
    public final List tabUiState;
    public final StringResource personalAllowanceWarning;
    public final boolean hasTaperingIncome;
    public final boolean hasAnnualPensionAllowance;
    /**
     * Nullable, like personalAllowanceWarning: hashCode maps either to 0 when null, and equals
     * treats two nulls as equal.
     */
    public final ReviewInfo showAppRatingPrompt;
    public final boolean hasKCode;

    public ResultValuesUiState(TabDetails initialSelectedTab, List tabUiState, StringResource personalAllowanceWarning, boolean hasTaperingIncome, boolean hasAnnualPensionAllowance, ReviewInfo showAppRatingPrompt, boolean hasKCode) {
        // Only the tab and the tab list are checked for null; the warning and the review handle
        // may be absent.
        Intrinsics.checkNotNullParameter(initialSelectedTab, "initialSelectedTab");
        Intrinsics.checkNotNullParameter(tabUiState, "tabUiState");
        this.initialSelectedTab = initialSelectedTab;
        this.tabUiState = tabUiState;
        this.personalAllowanceWarning = personalAllowanceWarning;
        this.hasTaperingIncome = hasTaperingIncome;
        this.hasAnnualPensionAllowance = hasAnnualPensionAllowance;
        this.showAppRatingPrompt = showAppRatingPrompt;
        this.hasKCode = hasKCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResultValuesUiState)) return false;
        ResultValuesUiState other = (ResultValuesUiState) o;
        if (!Intrinsics.areEqual(initialSelectedTab, other.initialSelectedTab)) return false;
        if (!Intrinsics.areEqual(tabUiState, other.tabUiState)) return false;
        if (!Intrinsics.areEqual(personalAllowanceWarning, other.personalAllowanceWarning))
            return false;
        if (hasTaperingIncome != other.hasTaperingIncome) return false;
        if (hasAnnualPensionAllowance != other.hasAnnualPensionAllowance) return false;
        if (!Intrinsics.areEqual(showAppRatingPrompt, other.showAppRatingPrompt)) return false;
        return hasKCode == other.hasKCode;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, each step adding to the running result before
        // multiplying by 31. The list and boolean steps use BundleUtils helpers that are given the
        // running result and 31, and hasKCode is added last with no final multiply.
        int result = initialSelectedTab.hashCode() * 31;
        result = BundleUtils.combineListHash(tabUiState, result, 31);
        result = (result + (personalAllowanceWarning == null ? 0 : personalAllowanceWarning.hashCode())) * 31;
        result = BundleUtils.combineBooleanHash(hasTaperingIncome, result, 31);
        result = BundleUtils.combineBooleanHash(hasAnnualPensionAllowance, result, 31);
        result = (result + (showAppRatingPrompt != null ? showAppRatingPrompt.hashCode() : 0)) * 31;
        return Boolean.hashCode(hasKCode) + result;
    }

    @Override
    public final String toString() {
        return "ResultValuesUiState(initialSelectedTab=" + initialSelectedTab + ", tabUiState=" + tabUiState + ", personalAllowanceWarning=" + personalAllowanceWarning + ", hasTaperingIncome=" + hasTaperingIncome + ", hasAnnualPensionAllowance=" + hasAnnualPensionAllowance + ", showAppRatingPrompt=" + showAppRatingPrompt + ", hasKCode=" + hasKCode + ")";
    }
}
