/*
 * Builds a BiometricPreferences for the dependency graph. get() takes a SecurePreferenceFactory
 * and an EnvironmentCredentialMapper from their providers, checks that the module and the mapper's
 * environment are non-null, then asks the factory for SharedPreferences under two fixed string
 * arguments and wraps them. Each call creates a new instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import android.content.SharedPreferences;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricPreferences;
import uk.gov.ralvavo.ptcalc.app.build.EnvironmentCredentialMapper;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.preference.SecurePreferenceFactory;

public final class AppModule_ProvideBiometricPreferencesFactory implements Provider {
    public final AppModule module;

    public final Provider<SecurePreferenceFactory> securePreferenceFactoryProvider;

    public final Provider<EnvironmentCredentialMapper> environmentCredentialMapperProvider;

    public AppModule_ProvideBiometricPreferencesFactory(AppModule module, Provider<SecurePreferenceFactory> securePreferenceFactoryProvider, Provider<EnvironmentCredentialMapper> environmentCredentialMapperProvider) {
        this.module = module;
        this.securePreferenceFactoryProvider = securePreferenceFactoryProvider;
        this.environmentCredentialMapperProvider = environmentCredentialMapperProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        SecurePreferenceFactory securePreferenceFactory = securePreferenceFactoryProvider.get();
        EnvironmentCredentialMapper environmentCredentialMapper = environmentCredentialMapperProvider.get();
        Objects.requireNonNull(module);
        // Each of these throws NullPointerException if the mapper reports no environment, so a
        // missing environment fails here before any preferences are requested from the factory.
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        Objects.requireNonNull(environmentCredentialMapper.getEnvironment());
        // Both arguments are constant literals, so every get() passes the factory the same pair of
        // strings.
        SharedPreferences sharedPreferences = securePreferenceFactory.create("02-46476831e33eD7qpsUa", "azdxe6831e33e-10-aae3-4");
        return new BiometricPreferences(sharedPreferences);
    }
}
