package app.pin.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.GtmScreenTracker;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;

/**
 * Groups the PIN screens' two clients, the screen analytics (Google Analytics) and the audit
 * client; construction fails if either is null.
 */
public final class AnalyticsBundle {
    public final GtmScreenTracker gtmTracker;
    public final AuditClient auditTracker;

    public AnalyticsBundle(GtmScreenTracker analyticsClient, AuditClient auditClient) {
        super();
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.gtmTracker = analyticsClient;
        this.auditTracker = auditClient;
    }
}
