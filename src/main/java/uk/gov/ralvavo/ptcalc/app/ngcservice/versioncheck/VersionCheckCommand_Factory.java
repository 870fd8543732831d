/*
 * Assembles a VersionCheckCommand from a web service, a request DTO factory and a journey id
 * repository, each obtained from its provider only when get() runs, so a new command is built per
 * call. The three providers sit in public final fields that are never reassigned after the
 * constructor.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck;

import javax.inject.Provider;

import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;

public final class VersionCheckCommand_Factory implements Provider {
    public final Provider<HmrcWebService> hmrcWebServiceProvider;
    public final Provider<VersionCheckRequestDtoFactory> versionCheckRequestDtoFactoryProvider;
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;

    public VersionCheckCommand_Factory(
            Provider<HmrcWebService> hmrcWebServiceProvider,
            Provider<VersionCheckRequestDtoFactory> versionCheckRequestDtoFactoryProvider,
            Provider<JourneyIdRepository> journeyIdRepositoryProvider) {
        this.hmrcWebServiceProvider = hmrcWebServiceProvider;
        this.versionCheckRequestDtoFactoryProvider = versionCheckRequestDtoFactoryProvider;
        this.journeyIdRepositoryProvider = journeyIdRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the constructor's order: web service, then DTO factory, then journey id
        // repository.
        return new VersionCheckCommand(
                hmrcWebServiceProvider.get(),
                versionCheckRequestDtoFactoryProvider.get(),
                journeyIdRepositoryProvider.get());
    }
}
