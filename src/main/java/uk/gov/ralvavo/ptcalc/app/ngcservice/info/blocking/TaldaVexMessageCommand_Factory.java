package uk.gov.ralvavo.ptcalc.app.ngcservice.info.blocking;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageRepository;
import uk.gov.ralvavo.ptcalc.app.data.info.blocking.TaldaVexMessageTimestampRepository;
import uk.gov.ralvavo.ptcalc.app.ngcservice.time.SystemTime;
import uk.gov.ralvavo.ptcalc.app.remoteconfig.FirebaseRemoteConfigClient;

/**
 * Builds a new TaldaVexMessageCommand on every get(), pulling the remote config client,
 * message repository, timestamp repository and system time from their providers each time. Nothing
 * is cached here, so any sharing depends on how those providers are scoped.
 */
public final class TaldaVexMessageCommand_Factory implements Provider {
    public final Provider<FirebaseRemoteConfigClient> remoteConfigClientProvider;
    public final Provider<TaldaVexMessageRepository> messageRepositoryProvider;
    public final Provider<TaldaVexMessageTimestampRepository> timestampRepositoryProvider;
    public final Provider<SystemTime> systemTimeProvider;

    public TaldaVexMessageCommand_Factory(Provider<FirebaseRemoteConfigClient> provider, Provider<TaldaVexMessageRepository> provider2, Provider<TaldaVexMessageTimestampRepository> provider3, Provider<SystemTime> provider4) {
        this.remoteConfigClientProvider = provider;
        this.messageRepositoryProvider = provider2;
        this.timestampRepositoryProvider = provider3;
        this.systemTimeProvider = provider4;
    }

    @Override
    public Object get() {
        // Arguments are passed in the constructor's order; swapping providers of the same shape
        // would not be caught.
        return new TaldaVexMessageCommand(this.remoteConfigClientProvider.get(), this.messageRepositoryProvider.get(), this.timestampRepositoryProvider.get(), this.systemTimeProvider.get());
    }
}
