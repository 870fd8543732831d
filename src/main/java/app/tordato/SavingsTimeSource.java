/*
 * Wraps the clock, rejecting null at construction, so holders of this object read the time through
 * timeProvider.
 */
package app.tordato;

import app.clock.SystemClock2;
import kotlin.jvm.internal.Intrinsics;

public final class SavingsTimeSource {
    public final SystemClock2 timeProvider;

    public SavingsTimeSource(SystemClock2 systemClock2) {
        Intrinsics.checkNotNullParameter(systemClock2, "timeProvider");
        this.timeProvider = systemClock2;
    }
}
