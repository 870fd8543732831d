/*
 * Supplies a new InboxMessageMapper on each get(), built from the Context that the stored provider
 * returns at that moment.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import android.content.Context;

import javax.inject.Provider;

public final class InboxMessageMapper_Factory implements Provider {
    public final Provider<Context> contextProvider;

    public InboxMessageMapper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new InboxMessageMapper(this.contextProvider.get());
    }
}
