/*
 * Carries an AppConfig and a CrashlyticsRecorder, the latter under the field name settings, as a
 * ChooseYourBankViewModel with no logic of its own.
 */
package app.services;

import analytics.CrashlyticsRecorder;

import config.AppConfig;

public final class ConfigBinding implements ChooseYourBankViewModel {
    public final AppConfig config;
    public final CrashlyticsRecorder settings;

    public ConfigBinding(AppConfig config, CrashlyticsRecorder settings) {
        this.config = config;
        this.settings = settings;
    }
}
