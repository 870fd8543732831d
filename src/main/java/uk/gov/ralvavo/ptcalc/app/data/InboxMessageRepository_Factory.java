package uk.gov.ralvavo.ptcalc.app.data;

import javax.inject.Provider;

/**
 * One INSTANCE is created at class load; each get() builds a fresh, empty InboxMessageRepository.
 */
public final class InboxMessageRepository_Factory implements Provider {
    public static final InboxMessageRepository_Factory INSTANCE;

    static {
        INSTANCE = new InboxMessageRepository_Factory();
    }

    @Override
    public Object get() {
        return new InboxMessageRepository();
    }
}
