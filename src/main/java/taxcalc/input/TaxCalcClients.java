/*
 * Bundles the analytics client, the audit logger and the user repository for the tax calculator
 * view model; each is checked non-null at construction and fixed afterwards.
 */
package taxcalc.input;

import kotlin.jvm.internal.Intrinsics;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import app.data.ScreenStateViewModel;


public final class TaxCalcClients {
    public final AnalyticsClient analyticsClient;
    /**
     * Used for screen-tap logging of the online calculator link.
     */
    public final AnalyticsLogger auditClient;
    public final ScreenStateViewModel userRepository;

    public TaxCalcClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, ScreenStateViewModel userRepository) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.userRepository = userRepository;
    }
}
