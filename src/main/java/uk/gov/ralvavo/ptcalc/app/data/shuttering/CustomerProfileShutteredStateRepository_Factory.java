/*
 * Supplies CustomerProfileShutteredStateRepository objects through the javax.inject Provider
 * interface. Each get() call builds a new repository, and INSTANCE is a shared factory object.
 */
package uk.gov.ralvavo.ptcalc.app.data.shuttering;

import javax.inject.Provider;

public final class CustomerProfileShutteredStateRepository_Factory implements Provider {
    public static final CustomerProfileShutteredStateRepository_Factory INSTANCE = new CustomerProfileShutteredStateRepository_Factory();

    @Override
    public Object get() {
        return new CustomerProfileShutteredStateRepository();
    }
}
