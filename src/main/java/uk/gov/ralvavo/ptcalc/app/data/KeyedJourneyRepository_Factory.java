/*
 * One INSTANCE is created at class load; each get() returns a new KeyedJourneyRepository with no
 * arguments.
 */
package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

public final class KeyedJourneyRepository_Factory implements Provider {
    public static final KeyedJourneyRepository_Factory INSTANCE;

    static {
        INSTANCE = new KeyedJourneyRepository_Factory();
    }

    @Override
    public Object get() {
        return new KeyedJourneyRepository();
    }
}
