/*
 * Assembles a PayeSuccessViewStateFactory from three injected providers, creating a new instance
 * with freshly fetched dependencies each time get() runs.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.presentation.main.AdvertDecision;

public final class PayeSuccessViewStateFactory_Factory implements Provider {
    public final Provider<AdvertDecision> advertDecisionProvider;
    public final Provider<FeatureRepository> featureRepositoryProvider;
    public final Provider<RepaymentViewStateFactory> repaymentViewStateFactoryProvider;

    /**
     * Parameters arrive as repayment factory, feature repository, advert decision, which is not
     * the order the fields are declared in; get() passes them on in this parameter order.
     */
    public PayeSuccessViewStateFactory_Factory(Provider<RepaymentViewStateFactory> provider, Provider<FeatureRepository> provider2, Provider<AdvertDecision> provider3) {
        this.repaymentViewStateFactoryProvider = provider;
        this.featureRepositoryProvider = provider2;
        this.advertDecisionProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new PayeSuccessViewStateFactory(this.repaymentViewStateFactoryProvider.get(), this.featureRepositoryProvider.get(), this.advertDecisionProvider.get());
    }
}
