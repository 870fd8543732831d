/*
 * Builds VerifyAppsService objects from a SafetyNetClient and a VerifyAppsRepository, both
 * resolved through providers only when get() runs.
 */
package uk.gov.ralvavo.ptcalc.app.security.verifyapps;

import com.google.android.gms.safetynet.SafetyNetClient;

import javax.inject.Provider;

public final class VerifyAppsService_Factory implements Provider {
    public final Provider<SafetyNetClient> safetyNetClientProvider;
    public final Provider<VerifyAppsRepository> verifyAppsRepositoryProvider;

    public VerifyAppsService_Factory(
            Provider<SafetyNetClient> safetyNetClientProvider,
            Provider<VerifyAppsRepository> verifyAppsRepositoryProvider) {
        this.safetyNetClientProvider = safetyNetClientProvider;
        this.verifyAppsRepositoryProvider = verifyAppsRepositoryProvider;
    }

    @Override
    public Object get() {
        // The client must come first and the repository second to match the service's constructor;
        // each call yields a new service.
        return new VerifyAppsService(safetyNetClientProvider.get(), verifyAppsRepositoryProvider.get());
    }
}
