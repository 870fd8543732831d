/*
 * Creates a fresh InboxMessageViewStateRepository on each get(). The repository takes no
 * dependencies, so one static instance of this factory serves every caller.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import javax.inject.Provider;

public final class InboxMessageViewStateRepository_Factory implements Provider {
    public static final InboxMessageViewStateRepository_Factory instance = new InboxMessageViewStateRepository_Factory();

    @Override // javax.inject.Provider
    public Object get() {
        return new InboxMessageViewStateRepository();
    }
}
