package app.obdanix;

import app.storage.EncryptedSettingsHolder;

import device.DeviceIdProvider;

import app.clock.SystemClock2;

import app.data.ScreenStateViewModel;

import features.SelectedFeatures;

import Y6.d_2;

/**
 * Holds the dependencies reminder logic reads from; all except deviceIdProvider are null-checked.
 */
public final class ReminderRepositories {
    public final DeviceIdProvider clock;
    public final SelectedFeatures featureRepository;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final SystemClock2 systemTime;
    public final ScreenStateViewModel userRepository;

    public ReminderRepositories(
            ScreenStateViewModel screenStateViewModel,
            DeviceIdProvider deviceIdProvider,
            SystemClock2 systemClock2,
            EncryptedSettingsHolder encryptedSettingsHolder,
            SelectedFeatures selectedFeatures
    ) {
        d_2.v(screenStateViewModel, "userRepository");
        d_2.v(systemClock2, "systemTime");
        d_2.v(encryptedSettingsHolder, "lastLoginRepository");
        d_2.v(selectedFeatures, "featureRepository");
        this.userRepository = screenStateViewModel;
        // The field named clock holds a DeviceIdProvider, separate from systemTime, which holds
        // the SystemClock2.
        this.clock = deviceIdProvider;
        this.systemTime = systemClock2;
        this.lastLoginRepository = encryptedSettingsHolder;
        this.featureRepository = selectedFeatures;
    }
}
