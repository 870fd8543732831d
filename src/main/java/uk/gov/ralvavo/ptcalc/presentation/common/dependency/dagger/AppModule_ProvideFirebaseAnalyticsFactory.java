/*
 * Returns the FirebaseAnalytics instance for the App taken from its provider, and fails with
 * NullPointerException if that lookup gives null.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.dependency.dagger;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.common.App;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Provider {
    public final AppModule module;

    public final Provider<App> appProvider;

    public AppModule_ProvideFirebaseAnalyticsFactory(AppModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        AppModule module = this.module;
        App app = appProvider.get();
        Objects.requireNonNull(module);
        // FirebaseAnalytics.getInstance returns the library's shared instance, not a new object
        // per get().
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app);
        Objects.requireNonNull(firebaseAnalytics, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAnalytics;
    }
}
