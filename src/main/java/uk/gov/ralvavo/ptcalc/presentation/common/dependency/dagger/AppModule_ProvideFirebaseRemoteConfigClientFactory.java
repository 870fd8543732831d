/*
 * Creates a FirebaseRemoteConfigClient on each get(), pairing the FirebaseRemoteConfig and the
 * CrashlyticsRecorder from the two providers. Both are fetched before the module null check, so a
 * failing provider raises its own error before a null module is noticed.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import javax.inject.Provider;

import analytics.CrashlyticsRecorder;
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;

public final class AppModule_ProvideFirebaseRemoteConfigClientFactory implements Provider {
    public final AppModule module;

    public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    public final Provider<CrashlyticsRecorder> crashlyticsClientProvider;

    public AppModule_ProvideFirebaseRemoteConfigClientFactory(AppModule module, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<CrashlyticsRecorder> crashlyticsClientProvider) {
        this.module = module;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
        this.crashlyticsClientProvider = crashlyticsClientProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        FirebaseRemoteConfig firebaseRemoteConfig = firebaseRemoteConfigProvider.get();
        CrashlyticsRecorder crashlyticsClient = crashlyticsClientProvider.get();
        Objects.requireNonNull(module);
        // The constructor takes the remote config first and the recorder second.
        return new FirebaseRemoteConfigClient(firebaseRemoteConfig, crashlyticsClient);
    }
}
