/*
 * Produces a new StatusCommand on each get() from four providers: web service, feature repository,
 * journey id repository and keyed journey service.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.status;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.KeyedJourneyService;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;

public final class StatusCommand_Factory implements Provider {
    public final Provider<HmrcWebService> hmrcWebServiceProvider;
    public final Provider<FeatureRepository> featureRepositoryProvider;
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;
    public final Provider<KeyedJourneyService> keyedJourneyServiceProvider;

    public StatusCommand_Factory(Provider<HmrcWebService> provider, Provider<FeatureRepository> provider2, Provider<JourneyIdRepository> provider3, Provider<KeyedJourneyService> provider4) {
        this.hmrcWebServiceProvider = provider;
        this.featureRepositoryProvider = provider2;
        this.journeyIdRepositoryProvider = provider3;
        this.keyedJourneyServiceProvider = provider4;
    }

    @Override
    public Object get() {
        // Each provider is queried once per call, in constructor order; repeated calls build
        // separate commands, and sharing of the underlying objects depends only on how those
        // providers are scoped.
        return new StatusCommand(this.hmrcWebServiceProvider.get(), this.featureRepositoryProvider.get(), this.journeyIdRepositoryProvider.get(), this.keyedJourneyServiceProvider.get());
    }
}
