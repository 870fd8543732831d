/*
 * Bundles the collaborators that paperless reminder logic needs: user data, stored reminder
 * timestamps, a SystemClock2, an EncryptedSettingsHolder and a feature repository. The constructor
 * null-checks the user repository, clock, settings holder and feature repository before storing
 * anything. It then exposes all five as public final fields for callers to read.
 */
package app.obdanix;

import app.storage.EncryptedSettingsHolder;

import uk.gov.ralvavo.ptcalc.app.data.LoggedInSessionIdRepository;

import app.clock.SystemClock2;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderRepositories {
    public final LoggedInSessionIdRepository clock;
    public final FeatureRepository featureRepository;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final SystemClock2 systemTime;
    public final ScreenStateViewModel userRepository;

    public ReminderRepositories(
            ScreenStateViewModel screenStateViewModel,
            LoggedInSessionIdRepository deviceIdProvider,
            SystemClock2 systemClock2,
            EncryptedSettingsHolder encryptedSettingsHolder,
            FeatureRepository selectedFeatures
    ) {
        // These checks run before any assignment, so a null argument throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(screenStateViewModel, "userRepository");
        Intrinsics.checkNotNullParameter(systemClock2, "systemTime");
        Intrinsics.checkNotNullParameter(encryptedSettingsHolder, "lastLoginRepository");
        Intrinsics.checkNotNullParameter(selectedFeatures, "featureRepository");
        this.userRepository = screenStateViewModel;
        // The field named clock holds the paperless reminders' preferences (their timestamps), separate
        // from systemTime, which holds the SystemClock2.
        this.clock = deviceIdProvider;
        this.systemTime = systemClock2;
        this.lastLoginRepository = encryptedSettingsHolder;
        this.featureRepository = selectedFeatures;
    }
}
