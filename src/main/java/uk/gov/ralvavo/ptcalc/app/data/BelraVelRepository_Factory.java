package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * Stateless factory kept as a single INSTANCE; each get() creates a new BelraVelRepository.
 */
public final class BelraVelRepository_Factory implements Provider {
    public static final BelraVelRepository_Factory INSTANCE;

    static {
        INSTANCE = new BelraVelRepository_Factory();
    }

    @Override
    public Object get() {
        return new BelraVelRepository();
    }
}
