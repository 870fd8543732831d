/*
 * Supplies a new BiometricServiceImpl on each get(), built around the BiometricManager taken from
 * its provider; the module is only checked for null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import androidx.biometric.BiometricManager;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.biometrics.BiometricServiceImpl;

public final class AppModule_ProvideBiometricServiceFactory implements Provider {
    public final AppModule module;

    public final Provider<BiometricManager> biometricManagerProvider;

    public AppModule_ProvideBiometricServiceFactory(AppModule module, Provider<BiometricManager> biometricManagerProvider) {
        this.module = module;
        this.biometricManagerProvider = biometricManagerProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The manager is fetched before the module check, so a provider failure surfaces ahead of
        // a null module.
        BiometricManager biometricManager = biometricManagerProvider.get();
        Objects.requireNonNull(module);
        return new BiometricServiceImpl(biometricManager);
    }
}
