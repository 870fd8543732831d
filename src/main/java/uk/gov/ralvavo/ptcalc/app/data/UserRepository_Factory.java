package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * One INSTANCE is created at class load; each get() returns a new UserRepository.
 */
public final class UserRepository_Factory implements Provider {
    public static final UserRepository_Factory INSTANCE;

    static {
        INSTANCE = new UserRepository_Factory();
    }

    @Override
    public Object get() {
        return new UserRepository();
    }
}
