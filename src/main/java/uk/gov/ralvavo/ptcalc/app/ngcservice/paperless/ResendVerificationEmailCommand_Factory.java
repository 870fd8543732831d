/*
 * Builds a new ResendVerificationEmailCommand on every get(), pulling the API service, user
 * repository and system time from their providers each call.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.paperless;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.UserRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;

public final class ResendVerificationEmailCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<SystemTime> systemTimeProvider;

    public ResendVerificationEmailCommand_Factory(Provider<HmrcApiService> provider, Provider<UserRepository> provider2, Provider<SystemTime> provider3) {
        this.hmrcApiServiceProvider = provider;
        this.userRepositoryProvider = provider2;
        this.systemTimeProvider = provider3;
    }

    @Override
    public Object get() {
        // Arguments are passed in the command constructor's order (API service, user repository,
        // system time), so reordering the fields or constructor parameters must keep this call
        // matching.
        return new ResendVerificationEmailCommand(this.hmrcApiServiceProvider.get(), this.userRepositoryProvider.get(), this.systemTimeProvider.get());
    }
}
