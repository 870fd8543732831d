package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * One INSTANCE is created at class load; each get() returns a new TransactionsRepository with no
 * arguments.
 */
public final class TransactionsRepository_Factory implements Provider {
    public static final TransactionsRepository_Factory INSTANCE;

    static {
        INSTANCE = new TransactionsRepository_Factory();
    }

    @Override
    public Object get() {
        return new TransactionsRepository();
    }
}
