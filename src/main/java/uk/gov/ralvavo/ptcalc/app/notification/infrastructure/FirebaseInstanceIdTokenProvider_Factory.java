/*
 * Creates a new FirebaseInstanceIdTokenProvider whenever get() is called; with no constructor
 * dependencies, one static InstanceHolder factory is enough.
 */
package uk.gov.ralvavo.ptcalc.app.notification.infrastructure;

import javax.inject.Provider;

public final class FirebaseInstanceIdTokenProvider_Factory implements Provider {
    public static final FirebaseInstanceIdTokenProvider_Factory InstanceHolder = new FirebaseInstanceIdTokenProvider_Factory();

    @Override
    public Object get() {
        return new FirebaseInstanceIdTokenProvider();
    }
}
