/*
 * Value object for the loaded picker: six YearlyButtons, from the summary's tax year down to five
 * years back, with equality, hashing and text formed field by field like a Kotlin data class.
 * ViewStateButtonClickListener keeps a reference to one instance and reads button years from it
 * when tapped.
 */
package app.paye.selecttaxyear;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends ViewState {
    /**
     * Built from offset 0, which the view model builds without an underpayment lookup, so its
     * isUnderpayment is false.
     */
    public final YearlyButton currentYearButton;
    public final YearlyButton currentYearMinusOneButton;
    public final YearlyButton currentYearMinusTwoButton;
    public final YearlyButton currentYearMinusThreeButton;
    public final YearlyButton currentYearMinusFourButton;
    public final YearlyButton currentYearMinusFiveButton;

    public SuccessState(
            YearlyButton currentYearButton,
            YearlyButton currentYearMinusOneButton,
            YearlyButton currentYearMinusTwoButton,
            YearlyButton currentYearMinusThreeButton,
            YearlyButton currentYearMinusFourButton,
            YearlyButton currentYearMinusFiveButton
    ) {
        this.currentYearButton = currentYearButton;
        this.currentYearMinusOneButton = currentYearMinusOneButton;
        this.currentYearMinusTwoButton = currentYearMinusTwoButton;
        this.currentYearMinusThreeButton = currentYearMinusThreeButton;
        this.currentYearMinusFourButton = currentYearMinusFourButton;
        this.currentYearMinusFiveButton = currentYearMinusFiveButton;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) o;
        // Buttons are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual also treats two null buttons as equal.
        if (!Intrinsics.areEqual(currentYearButton, other.currentYearButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYearMinusOneButton, other.currentYearMinusOneButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYearMinusTwoButton, other.currentYearMinusTwoButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYearMinusThreeButton, other.currentYearMinusThreeButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYearMinusFourButton, other.currentYearMinusFourButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentYearMinusFiveButton, other.currentYearMinusFiveButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold: each step adds the next button's hash to the running result and
        // multiplies by 31, and the last hash is added without a multiply. Unlike equals, every
        // button must be non-null or this throws NullPointerException.
        int result = currentYearButton.hashCode() * 31;
        result = (currentYearMinusOneButton.hashCode() + result) * 31;
        result = (currentYearMinusTwoButton.hashCode() + result) * 31;
        result = (currentYearMinusThreeButton.hashCode() + result) * 31;
        result = (currentYearMinusFourButton.hashCode() + result) * 31;
        return currentYearMinusFiveButton.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text names the class Success rather than SuccessState.
        return "Success(currentYearButton=" + currentYearButton + ", currentYearMinusOneButton=" + currentYearMinusOneButton
                + ", currentYearMinusTwoButton=" + currentYearMinusTwoButton + ", currentYearMinusThreeButton="
                + currentYearMinusThreeButton + ", currentYearMinusFourButton=" + currentYearMinusFourButton
                + ", currentYearMinusFiveButton=" + currentYearMinusFiveButton + ")";
    }
}
