/*
 * One year choice on the picker: its starting year, the label resource and whether the
 * underpayment flag is set, with value-based equality and hashing.
 */
package app.paye.selecttaxyear;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

public final class YearlyButton {
    public final int year;
    public final TextResource buttonText;
    public final boolean isUnderpayment;

    public YearlyButton(int year, TextResource buttonText, boolean isUnderpayment) {
        this.year = year;
        this.buttonText = buttonText;
        this.isUnderpayment = isUnderpayment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YearlyButton)) {
            return false;
        }
        YearlyButton other = (YearlyButton) o;
        if (year != other.year) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonText, other.buttonText)) {
            return false;
        }
        // All three fields must match; buttonText is compared with areEqual, which delegates to
        // its equals.
        return isUnderpayment == other.isUnderpayment;
    }

    @Override
    public final int hashCode() {
        // Example: year 2021, label hash h and false give (2021*31 + h)*31 +
        // Boolean.hashCode(false), which is 1237; buttonText must be non-null here.
        int result = Integer.hashCode(year) * 31;
        result = (buttonText.hashCode() + result) * 31;
        return Boolean.hashCode(isUnderpayment) + result;
    }

    @Override
    public final String toString() {
        return "YearlyButton(year=" + year + ", buttonText=" + buttonText + ", isUnderpayment=" + isUnderpayment + ")";
    }
}
