/*
 * Value holder that pairs a screen-view name with an event screen-view name, with value equality
 * over both fields.
 */
package app.accesscodes;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class ScreenAnalytics {
    public final String eventScreenView;
    public final String screenView;
    public ScreenAnalytics(String screenView, String eventScreenView) {
        this.screenView = screenView;
        this.eventScreenView = eventScreenView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenAnalytics)) {
            return false;
        }
        ScreenAnalytics screenAnalytics = (ScreenAnalytics) obj;
        // Two instances are equal when both names match; Intrinsics.areEqual also treats two nulls
        // as equal.
        return Intrinsics.areEqual(this.screenView, screenAnalytics.screenView) && Intrinsics.areEqual(this.eventScreenView, screenAnalytics.eventScreenView);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both strings, so both must be non-null, although the constructor does
        // not check them.
        return this.eventScreenView.hashCode() + (this.screenView.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("Analytics(screenView=").append(this.screenView).append(", eventScreenView="), this.eventScreenView, ")");
    }
}
