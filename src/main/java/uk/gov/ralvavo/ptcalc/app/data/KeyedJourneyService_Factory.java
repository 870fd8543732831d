/*
 * Supplies a new KeyedJourneyService on each get(), combining the journey id repository and the
 * keyed journey repository.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

public final class KeyedJourneyService_Factory implements Provider {
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;
    public final Provider<KeyedJourneyRepository> keyedJourneyRepositoryProvider;

    public KeyedJourneyService_Factory(final Provider<JourneyIdRepository> journeyIdRepositoryProvider, final Provider<KeyedJourneyRepository> keyedJourneyRepositoryProvider) {
        this.journeyIdRepositoryProvider = journeyIdRepositoryProvider;
        this.keyedJourneyRepositoryProvider = keyedJourneyRepositoryProvider;
    }

    @Override
    public Object get() {
        // Both providers are resolved on every call, journey id first, then keyed journey,
        // matching the service's constructor order.
        return new KeyedJourneyService(this.journeyIdRepositoryProvider.get(), this.keyedJourneyRepositoryProvider.get());
    }
}
