/*
 * Creates a fresh SsoSessionCommand on each get() from an API service and a notifications
 * repository fetched from their providers.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.session;

import javax.inject.Provider;

import app.storage.NotificationsRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.HmrcApiService;

public final class SsoSessionCommand_Factory implements Provider {
    public final Provider<HmrcApiService> hmrcApiServiceProvider;
    /**
     * Despite its name, this holds a provider of NotificationsRepository, which becomes the
     * command's second constructor argument.
     */
    public final Provider<NotificationsRepository> userIdRepositoryProvider;

    public SsoSessionCommand_Factory(Provider<HmrcApiService> provider, Provider<NotificationsRepository> provider2) {
        this.hmrcApiServiceProvider = provider;
        this.userIdRepositoryProvider = provider2;
    }

    @Override
    public Object get() {
        return new SsoSessionCommand(this.hmrcApiServiceProvider.get(), this.userIdRepositoryProvider.get());
    }
}
