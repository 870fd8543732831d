/*
 * Declares static composition locals through which composables reach a browser helper, an event
 * analytics helper, an audit helper and a review manager; each local is built with a default
 * object from its matching Default class, which is used when no provider sets a value.
 */
package uk.gov.ralvavo.ptcalc.common.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionLocals {
    /**
     * Static locals are read without per-reader tracking, so providing a new value recomposes all
     * content under that provider.
     */
    public static final StaticProvidableCompositionLocal LocalBrowserHelper = new StaticProvidableCompositionLocal(LocalBrowserHelperDefault.INSTANCE);
    public static final StaticProvidableCompositionLocal LocalEventAnalyticsHelper = new StaticProvidableCompositionLocal(LocalEventAnalyticsHelperDefault.INSTANCE);
    public static final StaticProvidableCompositionLocal LocalAuditHelper = new StaticProvidableCompositionLocal(LocalAuditHelperDefault.INSTANCE);
    public static final StaticProvidableCompositionLocal LocalReviewManager;

    static {
        // The events logging local is created here but its result is not kept.
        CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), LocalEventsLoggingHelperDefault.INSTANCE);
        LocalReviewManager = new StaticProvidableCompositionLocal(LocalReviewManagerDefault.INSTANCE);
    }
}
