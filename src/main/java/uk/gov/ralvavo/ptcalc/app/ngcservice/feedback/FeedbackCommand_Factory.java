/*
 * Builds FeedbackCommand objects from an HmrcApiService, a JourneyIdRepository and a plain String.
 * That JourneyIdRepository comes from the app.storage package, which is a different type from the
 * one LoginUrlFactory_Factory uses. Each get() call takes a new value from all three providers and
 * creates a new command.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.feedback;

import javax.inject.Provider;

import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class FeedbackCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;
    /**
     * The String is injected by its type alone, so the value that arrives depends on whichever
     * binding supplies String to this factory.
     */
    public final Provider<String> stringProvider;

    public FeedbackCommand_Factory(Provider<HmrcApiService> provider, Provider<JourneyIdRepository> provider2, Provider<String> provider3) {
        this.hmrcApiServiceProvider = provider;
        this.journeyIdRepositoryProvider = provider2;
        this.stringProvider = provider3;
    }

    @Override
    public Object get() {
        return new FeedbackCommand(this.hmrcApiServiceProvider.get(), this.journeyIdRepositoryProvider.get(), this.stringProvider.get());
    }
}
