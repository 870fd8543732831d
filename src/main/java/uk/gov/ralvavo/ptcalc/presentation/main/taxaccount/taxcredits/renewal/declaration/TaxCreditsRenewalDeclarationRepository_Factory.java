/*
 * Injection provider that builds a new, empty declaration repository on every get call.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import javax.inject.Provider;

public final class TaxCreditsRenewalDeclarationRepository_Factory implements Provider {
    /**
     * One shared factory is enough because it holds no state.
     */
    public static final TaxCreditsRenewalDeclarationRepository_Factory INSTANCE = new TaxCreditsRenewalDeclarationRepository_Factory();

    @Override
    public Object get() {
        return new TaxCreditsRenewalDeclarationRepository();
    }
}
