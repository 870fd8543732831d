/*
 * Hands out a new TaxCreditsRenewalAuthTokenCommand on each get(), built from whatever API service
 * its single provider returns.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.taxcredits;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class TaxCreditsRenewalAuthTokenCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;

    public TaxCreditsRenewalAuthTokenCommand_Factory(Provider<HmrcApiService> provider) {
        this.hmrcApiServiceProvider = provider;
    }

    @Override
    public Object get() {
        return new TaxCreditsRenewalAuthTokenCommand(this.hmrcApiServiceProvider.get());
    }
}
