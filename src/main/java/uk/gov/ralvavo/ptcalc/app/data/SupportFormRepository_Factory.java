/*
 * One INSTANCE is created at class load; each get() returns a new SupportFormRepository with no
 * arguments.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

public final class SupportFormRepository_Factory implements Provider {
    public static final SupportFormRepository_Factory INSTANCE;

    static {
        INSTANCE = new SupportFormRepository_Factory();
    }

    @Override
    public Object get() {
        return new SupportFormRepository();
    }
}
