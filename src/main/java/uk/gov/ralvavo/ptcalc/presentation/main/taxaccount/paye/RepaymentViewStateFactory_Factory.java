/*
 * Creates a RepaymentViewStateFactory around the repayment-status preference repository taken from
 * its single injected provider.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.RepaymentStatusPreferenceRepository;

public final class RepaymentViewStateFactory_Factory implements Provider {
    public final Provider<RepaymentStatusPreferenceRepository> repaymentStatusPreferenceRepositoryProvider;

    public RepaymentViewStateFactory_Factory(Provider<RepaymentStatusPreferenceRepository> provider) {
        this.repaymentStatusPreferenceRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Builds a new factory on each call and queries the repository provider each time.
        return new RepaymentViewStateFactory(this.repaymentStatusPreferenceRepositoryProvider.get());
    }
}
