/*
 * Returns a new UserSettingsMapper on every get(); because the factory has no fields, one shared
 * InstanceHolder factory can serve all callers.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.userpreference;

import javax.inject.Provider;

public final class UserSettingsMapper_Factory implements Provider {
    public static final UserSettingsMapper_Factory InstanceHolder = new UserSettingsMapper_Factory();

    @Override
    public Object get() {
        return new UserSettingsMapper();
    }
}
