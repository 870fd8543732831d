/*
 * A Provider with no dependencies that returns a new UriEncoder from each get() call; INSTANCE is
 * the shared factory.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice;

import javax.inject.Provider;

public final class UriEncoder_Factory implements Provider {
    public static final UriEncoder_Factory INSTANCE = new UriEncoder_Factory();

    @Override
    public Object get() {
        return new UriEncoder();
    }
}
