/*
 * Immutable state for an owed amount: header text, amount, due-date text and three flags for a
 * passed due date, a dunning lock and showing pay buttons, with equality, hashing and string form
 * over all six.
 */
package paye.summary2;

import app.util.CompatHelpers;
import app.util4.BundleUtils;
import app.text.TextResource;
import app.support.FragmentViewBindingProperty;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OutstandingState extends FragmentViewBindingProperty {
    public final TextResource headerValue;
    public final BigDecimal oweAmount;
    public final TextResource dueDateText;
    public final boolean dunningLock;
    public final boolean isDueDatePassed;
    public final boolean showPayButtons;

    /**
     * isDueDatePassed comes before dunningLock here, matching the order used by equals; only
     * oweAmount is null-checked, though hashCode also needs headerValue and dueDateText to be
     * non-null.
     */
    public OutstandingState(TextResource headerValue, BigDecimal oweAmount, TextResource dueDateText, boolean isDueDatePassed, boolean dunningLock, boolean showPayButtons) {
        Intrinsics.checkNotNullParameter(oweAmount, "oweAmount");
        this.headerValue = headerValue;
        this.oweAmount = oweAmount;
        this.dueDateText = dueDateText;
        this.isDueDatePassed = isDueDatePassed;
        this.dunningLock = dunningLock;
        this.showPayButtons = showPayButtons;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutstandingState)) return false;
        OutstandingState that = (OutstandingState)o;
        if (!Intrinsics.areEqual(this.headerValue, that.headerValue)) return false;
        // BigDecimal.equals compares scale too, so amounts 12.5 and 12.50 make the states unequal.
        if (!Intrinsics.areEqual(this.oweAmount, that.oweAmount)) return false;
        if (!Intrinsics.areEqual(this.dueDateText, that.dueDateText)) return false;
        if (this.isDueDatePassed != that.isDueDatePassed) return false;
        if (this.dunningLock != that.dunningLock) return false;
        if (this.showPayButtons != that.showPayButtons) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain multiplies by 31 between fields and passes the running value to the helper
        // calls; the last flag is added with Boolean.hashCode, which gives 1231 for true and 1237
        // for false, with no final multiply.
        int result = this.headerValue.hashCode() * 31;
        result = CompatHelpers.combineDecimalHash(this.oweAmount, result, 31);
        result += this.dueDateText.hashCode();
        result *= 31;
        result = BundleUtils.hashBoolean(this.isDueDatePassed, result, 31);
        result = BundleUtils.hashBoolean(this.dunningLock, result, 31);
        return result + Boolean.hashCode(this.showPayButtons);
    }

    @Override
    public final String toString() {
        return "Outstanding(headerValue=" + this.headerValue + ", oweAmount=" + this.oweAmount + ", dueDateText=" + this.dueDateText + ", isDueDatePassed=" + this.isDueDatePassed + ", dunningLock=" + this.dunningLock + ", showPayButtons=" + this.showPayButtons + ")";
    }
}
