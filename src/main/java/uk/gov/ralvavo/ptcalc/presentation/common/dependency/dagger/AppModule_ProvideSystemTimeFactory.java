/*
 * Builds a new SystemTime per request; the static provideSystemTime lets code that already holds
 * an AppModule create one without a factory instance, and get simply delegates to it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;

public final class AppModule_ProvideSystemTimeFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideSystemTimeFactory(AppModule module) {
        this.module = module;
    }

    public static SystemTime provideSystemTime(AppModule module) {
        Objects.requireNonNull(module);
        return new SystemTime();
    }

    @Override
    public Object get() {
        return provideSystemTime(module);
    }
}
