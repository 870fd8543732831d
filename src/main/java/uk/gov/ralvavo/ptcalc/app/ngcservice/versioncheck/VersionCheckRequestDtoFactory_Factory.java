/*
 * Hands out a new VersionCheckRequestDtoFactory on each get() call; this factory has no fields, so
 * it is shared through the static InstanceHolder.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.versioncheck;

import javax.inject.Provider;

public final class VersionCheckRequestDtoFactory_Factory implements Provider {
    public static final VersionCheckRequestDtoFactory_Factory InstanceHolder = new VersionCheckRequestDtoFactory_Factory();

    @Override
    public Object get() {
        return new VersionCheckRequestDtoFactory();
    }
}
