package taxcalc.input;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;

import user.UserRepository;

import Y6.d_2;

/**
 * Bundles the analytics, audit and user clients the calculator screen needs; all three must be
 * non-null.
 */
public final class TaxCalcClients {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final UserRepository userRepository;

    public TaxCalcClients(AnalyticsClient analyticsClient, AnalyticsLogger auditClient, UserRepository userRepository) {
        // Rejects null at construction so later callers can read the fields without null checks.
        d_2.v(analyticsClient, "analyticsClient");
        d_2.v(auditClient, "auditClient");
        d_2.v(userRepository, "userRepository");
        this.analyticsClient = analyticsClient;
        this.auditClient = auditClient;
        this.userRepository = userRepository;
    }
}
