package ui.help.accountend;

import tracking.AnalyticsTracker;

/**
 * Singleton state for when any required bank detail is blank or absent. Compare against INSTANCE;
 * it carries no data.
 */
public final class BankDetailsMissing extends AnalyticsTracker {
    public static final BankDetailsMissing INSTANCE = new BankDetailsMissing();

    public BankDetailsMissing() {
        super();
    }
}
