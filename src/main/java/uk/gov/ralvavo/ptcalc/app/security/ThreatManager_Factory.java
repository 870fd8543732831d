/*
 * Supplies ThreatManager objects built on a VerifyAppsService. The service is fetched from the
 * provider inside get(), not in the constructor, so it is resolved once per request.
 */
package uk.gov.ralvavo.ptcalc.app.security;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.app.security.verifyapps.VerifyAppsService;

public final class ThreatManager_Factory implements Provider {
    public final Provider<VerifyAppsService> verifyAppsServiceProvider;

    public ThreatManager_Factory(Provider<VerifyAppsService> verifyAppsServiceProvider) {
        this.verifyAppsServiceProvider = verifyAppsServiceProvider;
    }

    @Override
    public Object get() {
        return new ThreatManager(verifyAppsServiceProvider.get());
    }
}
