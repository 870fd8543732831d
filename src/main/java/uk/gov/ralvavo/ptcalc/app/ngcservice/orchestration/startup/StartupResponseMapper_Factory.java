package uk.gov.ralvavo.ptcalc.app.ngcservice.orchestration.startup;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.IxraDexMapper;

/**
 * Supplies a new StartupResponseMapper on each get(), wired with whatever IxraDexMapper its
 * provider returns.
 */
public final class StartupResponseMapper_Factory implements Provider {
    public final Provider<IxraDexMapper> ixraDexMapperProvider;

    public StartupResponseMapper_Factory(Provider<IxraDexMapper> ixraDexMapper) {
        this.ixraDexMapperProvider = ixraDexMapper;
    }

    @Override
    public Object get() {
        return new StartupResponseMapper(ixraDexMapperProvider.get());
    }
}
