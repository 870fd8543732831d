/*
 * Supplies a new ShowHtsMonthlyProgressArcAnimationRepository each time get is called, holding the
 * AppModule only so that a null module throws a NullPointerException before anything is built.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.hts.ShowHtsMonthlyProgressArcAnimationRepository;

public final class AppModule_ProvideShowHtsMonthlyProgressArcAnimationRepositoryFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideShowHtsMonthlyProgressArcAnimationRepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new ShowHtsMonthlyProgressArcAnimationRepository();
    }
}
