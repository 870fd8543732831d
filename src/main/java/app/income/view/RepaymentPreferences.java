/*
 * Wraps one PreferenceStorage, rejected if null, as a public final field; the class adds no
 * behaviour of its own.
 */
package app.income.view;

import kotlin.jvm.internal.Intrinsics;

import app.storage.PreferenceStorage;

public final class RepaymentPreferences {
    public final PreferenceStorage repaymentStatusPreferenceRepository;

    public RepaymentPreferences(PreferenceStorage repaymentStatusPreferenceRepository) {
        Intrinsics.checkNotNullParameter(repaymentStatusPreferenceRepository, "repaymentStatusPreferenceRepository");
        this.repaymentStatusPreferenceRepository = repaymentStatusPreferenceRepository;
    }
}
