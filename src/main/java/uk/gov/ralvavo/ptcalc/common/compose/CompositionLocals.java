package uk.gov.ralvavo.ptcalc.common.compose;

import T.K0_2;

import androidx.compose.runtime.d_2;

/**
 * Composition locals read by the screens in this module. Each default lambda runs only when no
 * provider supplies a value higher up the tree.
 */
public abstract class CompositionLocals {
    public static final K0_2 LocalBrowserHelper = new K0_2(CompositionLocalHelpersKt$LocalBrowserHelper$1.INSTANCE);
    public static final K0_2 LocalEventAnalyticsHelper = new K0_2(CompositionLocalHelpersKt$LocalEventAnalyticsHelper$1.INSTANCE);
    public static final K0_2 LocalAuditHelper = new K0_2(CompositionLocalHelpersKt$LocalAuditHelper$1.INSTANCE);
    public static final K0_2 LocalReviewManager;

    static {
        // The events logging local is created here but its result is not kept.
        d_2.i(CompositionLocalHelpersKt$LocalEventsLoggingHelper$1.INSTANCE);
        LocalReviewManager = new K0_2(CompositionLocalHelpersKt$LocalReviewManager$1.INSTANCE);
    }
}
