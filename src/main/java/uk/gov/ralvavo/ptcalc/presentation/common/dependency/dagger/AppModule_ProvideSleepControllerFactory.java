/*
 * Supplies a fresh SleepController on every get call; the stored AppModule is only checked for
 * null, which throws a NullPointerException before anything is constructed.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.common.util.concurrency.SleepController;

public final class AppModule_ProvideSleepControllerFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideSleepControllerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new SleepController();
    }
}
