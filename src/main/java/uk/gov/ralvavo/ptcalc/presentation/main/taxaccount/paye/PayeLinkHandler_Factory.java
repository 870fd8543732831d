/*
 * Builds a new PayeLinkHandler on every get() call, handing it the analytics object and the
 * session command taken from the two providers supplied at construction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;

public final class PayeLinkHandler_Factory implements Provider {
    public final Provider<PayeAnalytics> analyticsProvider;
    public final Provider<SsoSessionCommand> sessionCommandProvider;

    public PayeLinkHandler_Factory(Provider<PayeAnalytics> provider, Provider<SsoSessionCommand> provider2) {
        this.analyticsProvider = provider;
        this.sessionCommandProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Both providers are asked again on each call, analytics first and session command second.
        return new PayeLinkHandler(this.analyticsProvider.get(), this.sessionCommandProvider.get());
    }
}
