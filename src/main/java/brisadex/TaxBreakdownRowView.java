/*
 * Couples a composable view function with an integer priority, compared and hashed by both.
 */
package brisadex;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class TaxBreakdownRowView {
    public final Function2 view;
    public final int priority;

    /**
     * Accepts a ComposableLambdaImpl but stores it as the more general Function2.
     */
    public TaxBreakdownRowView(ComposableLambdaImpl view, int priority) {
        this.priority = priority;
        this.view = view;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaxBreakdownRowView)) return false;
        TaxBreakdownRowView other = (TaxBreakdownRowView) o;
        // priority is compared first, so rows with different priorities differ without comparing
        // the functions; view equality is whatever the lambda object's equals gives.
        return priority == other.priority && Intrinsics.areEqual(view, other.view);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(priority) * 31) + view.hashCode();
    }

    @Override
    public final String toString() {
        return "TaxBreakdownRowView(priority=" + priority + ", view=" + view + ")";
    }
}
