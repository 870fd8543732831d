/*
 * Builds a TaxCreditsRenewalDeclarationAnalytics from four injected providers: analytics client,
 * renewal flow repository, audit client and event analytics client. Every get() call produces a
 * fresh instance, with its dependencies requested anew.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.renewal.declaration;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.analytics.EventAnalyticsClient;
import uk.gov.ralvavo.ptcalc.app.audit.AuditClient;
import uk.gov.ralvavo.ptcalc.app.data.TaxCreditsRenewalFlowRepository;

public final class TaxCreditsRenewalDeclarationAnalytics_Factory implements Provider {
    public final Provider<AnalyticsClient> analyticsClientProvider;
    public final Provider<AuditClient> auditClientProvider;
    public final Provider<EventAnalyticsClient> eventAnalyticsClientProvider;
    public final Provider<TaxCreditsRenewalFlowRepository> flowRepositoryProvider;

    /**
     * The parameter order (analytics, flow repository, audit, event analytics) differs from the
     * field listing; get() forwards the values in this parameter order.
     */
    public TaxCreditsRenewalDeclarationAnalytics_Factory(Provider<AnalyticsClient> provider, Provider<TaxCreditsRenewalFlowRepository> provider2, Provider<AuditClient> provider3, Provider<EventAnalyticsClient> provider4) {
        this.analyticsClientProvider = provider;
        this.flowRepositoryProvider = provider2;
        this.auditClientProvider = provider3;
        this.eventAnalyticsClientProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The providers are queried left to right in argument order.
        return new TaxCreditsRenewalDeclarationAnalytics(this.analyticsClientProvider.get(), this.flowRepositoryProvider.get(), this.auditClientProvider.get(), this.eventAnalyticsClientProvider.get());
    }
}
