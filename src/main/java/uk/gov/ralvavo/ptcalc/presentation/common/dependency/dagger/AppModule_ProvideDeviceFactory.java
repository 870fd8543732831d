/*
 * Creates a new AndroidDevice on each get(), giving it the BuildTypeChecker from its provider; the
 * module is only required to be non-null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.build.BuildTypeChecker;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;

public final class AppModule_ProvideDeviceFactory implements Provider {
    public final AppModule module;

    public final Provider<BuildTypeChecker> buildTypeCheckerProvider;

    public AppModule_ProvideDeviceFactory(AppModule module, Provider<BuildTypeChecker> buildTypeCheckerProvider) {
        this.module = module;
        this.buildTypeCheckerProvider = buildTypeCheckerProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        // The checker is taken from the provider on every call, so whether it is shared depends on
        // how that provider is scoped.
        BuildTypeChecker buildTypeChecker = buildTypeCheckerProvider.get();
        Objects.requireNonNull(module);
        return new AndroidDevice(buildTypeChecker);
    }
}
