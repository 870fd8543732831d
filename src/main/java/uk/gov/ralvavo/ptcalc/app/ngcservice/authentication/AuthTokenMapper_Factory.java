/*
 * A Provider with no dependencies that returns a new AuthTokenMapper on each get() call, reached
 * through the shared INSTANCE.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.authentication;

import javax.inject.Provider;

public final class AuthTokenMapper_Factory implements Provider {
    public static final AuthTokenMapper_Factory INSTANCE = new AuthTokenMapper_Factory();

    @Override
    public Object get() {
        return new AuthTokenMapper();
    }
}
