/*
 * Hands out a newly constructed TaxYear on each get call, after checking that the AppModule it was
 * built with is not null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.calculator.utils.TaxYear;

public final class AppModule_ProvideTaxYearFactory implements Provider {
    public final AppModule module;

    public AppModule_ProvideTaxYearFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new TaxYear();
    }
}
