/*
 * Assembles a RetrieveAuthTokenCommand from four injected dependencies: an
 * AuthTokenRealmRepository, an AuthTokenMapper, the HmrcWebService and a JourneyIdRepository. The
 * constructor only stores the four providers. get() pulls one value from each provider and builds
 * a new command on every call.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.app.data.infrastructure.realm.AuthTokenRealmRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcWebService;

public final class RetrieveAuthTokenCommand_Factory implements Provider {
    public final Provider<AuthTokenMapper> authTokenMapperProvider;
    public final Provider<AuthTokenRealmRepository> authTokenRealmRepositoryProvider;
    public final Provider<HmrcWebService> hmrcWebServiceProvider;
    public final Provider<JourneyIdRepository> journeyIdRepositoryProvider;

    /**
     * get() passes the values in this same order: repository, mapper, web service, then journey
     * ID. The fields are declared in alphabetical order instead, so keep the constructor and the
     * call in get() in step when adding a dependency.
     */
    public RetrieveAuthTokenCommand_Factory(Provider<AuthTokenRealmRepository> provider, Provider<AuthTokenMapper> provider2, Provider<HmrcWebService> provider3, Provider<JourneyIdRepository> provider4) {
        this.authTokenRealmRepositoryProvider = provider;
        this.authTokenMapperProvider = provider2;
        this.hmrcWebServiceProvider = provider3;
        this.journeyIdRepositoryProvider = provider4;
    }

    @Override
    public Object get() {
        return new RetrieveAuthTokenCommand(this.authTokenRealmRepositoryProvider.get(), this.authTokenMapperProvider.get(), this.hmrcWebServiceProvider.get(), this.journeyIdRepositoryProvider.get());
    }
}
