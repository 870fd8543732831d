package app.incometax.history;

import kotlin.jvm.internal.Intrinsics;


import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

/**
 * HistoryAnalyticsClients.java
 * Analytics clients used by the income tax history ViewModel.
 */
public final class HistoryAnalyticsClients {
    public final ExtendedAnalyticsLogger eventClient;
    public final AnalyticsLogger auditClient;

    /**
     * The constructor takes the audit client first, which is the reverse of the field order.
     * Callers must pass the arguments in this order.
     */
    public HistoryAnalyticsClients(AnalyticsLogger auditClient, ExtendedAnalyticsLogger eventClient) {
        Intrinsics.checkNotNullParameter(eventClient, "eventClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        this.eventClient = eventClient;
        this.auditClient = auditClient;
    }

    /** The screen's view, as the other PAYE screens log theirs: the audit client's screen view. */
    public final void trackIncomeTaxHistory() {
        this.auditClient.logScreenView("PayeIncomeTaxHistory");
    }
}
