/*
 * Groups a preference store, a clock and the feature repository into one immutable value for the
 * eligibility code.
 */
package eligibility;

import kotlin.jvm.internal.Intrinsics;

import app.clock.SystemClock2;
import app.prefs2.ScopedPrefs;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

public final class EligibilityDependencies {
    public final ScopedPrefs store;
    public final SystemClock2 systemTime;
    public final FeatureRepository featureRepository;

    /**
     * Only the clock and the feature repository are null-checked; store is kept unchecked, so it
     * may be null and code that reads it must allow for that.
     */
    public EligibilityDependencies(ScopedPrefs store, SystemClock2 systemTime, FeatureRepository featureRepository) {
        Intrinsics.checkNotNullParameter(systemTime, "systemTime");
        Intrinsics.checkNotNullParameter(featureRepository, "featureRepository");
        this.store = store;
        this.systemTime = systemTime;
        this.featureRepository = featureRepository;
    }
}
