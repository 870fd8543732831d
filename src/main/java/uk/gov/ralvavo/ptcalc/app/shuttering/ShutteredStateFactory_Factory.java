/*
 * Produces ShutteredStateFactory objects from an Android Context. The context is taken from its
 * provider at each get() call and passed to a newly created factory.
 */
package uk.gov.ralvavo.ptcalc.app.shuttering;

import android.content.Context;

import javax.inject.Provider;

public final class ShutteredStateFactory_Factory implements Provider {
    public final Provider<Context> contextProvider;

    public ShutteredStateFactory_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ShutteredStateFactory(contextProvider.get());
    }
}
