package app.income.view;

import app.storage.PreferenceStorage;

/**
 * Wraps the preference store used for repayment status. The store must not be null.
 */
public final class RepaymentPreferences {
    public final PreferenceStorage repaymentStatusPreferenceRepository;

    public RepaymentPreferences(PreferenceStorage repaymentStatusPreferenceRepository) {
        Y6.d_2.v(repaymentStatusPreferenceRepository, "repaymentStatusPreferenceRepository");
        this.repaymentStatusPreferenceRepository = repaymentStatusPreferenceRepository;
    }
}
