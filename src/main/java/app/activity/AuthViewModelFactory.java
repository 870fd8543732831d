/*
 * Builds AuthViewModel for a ViewModelProvider from five injected providers, calling get() on each
 * one every time create runs.
 */
package app.activity;

import app.storage.EncryptedSettingsHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.session.SessionState;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;

public final class AuthViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Raw Providers. create casts each result to its expected type, so a provider of the wrong
     * type fails only when create runs.
     */
    public final Provider deepLinkManagerProvider;
    public final Provider retrieveV2AuthTokenCommandProvider;
    public final Provider analyticsProvider;
    public final Provider lastLoginRepositoryProvider;
    public final Provider systemTimeProvider;

    /**
     * Any null provider is rejected here, so create never calls get() on null.
     */
    public AuthViewModelFactory(Provider deepLinkManager, Provider retrieveV2AuthTokenCommand, Provider analytics, Provider lastLoginRepository, Provider systemTime) {
        Intrinsics.checkNotNullParameter(deepLinkManager, "deepLinkManager");
        Intrinsics.checkNotNullParameter(retrieveV2AuthTokenCommand, "retrieveV2AuthTokenCommand");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lastLoginRepository, "lastLoginRepository");
        Intrinsics.checkNotNullParameter(systemTime, "systemTime");
        this.deepLinkManagerProvider = deepLinkManager;
        this.retrieveV2AuthTokenCommandProvider = retrieveV2AuthTokenCommand;
        this.analyticsProvider = analytics;
        this.lastLoginRepositoryProvider = lastLoginRepository;
        this.systemTimeProvider = systemTime;
    }

    /**
     * modelClass is ignored: an AuthViewModel is returned whatever class is asked for. Because of
     * the unchecked cast, a request for another type fails with ClassCastException where the
     * caller uses the result.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Object obj = this.deepLinkManagerProvider.get();
        // Each get() result is null-checked before its cast, and a null throws at once.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SessionState deepLinkManager = (SessionState) obj;
        Object obj2 = this.retrieveV2AuthTokenCommandProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        RetrieveV2AuthTokenCommand retrieveV2AuthTokenCommand = (RetrieveV2AuthTokenCommand) obj2;
        Object obj3 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        AnalyticsDependencies analyticsDependencies = (AnalyticsDependencies) obj3;
        Object obj4 = this.lastLoginRepositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        EncryptedSettingsHolder lastLoginRepository = (EncryptedSettingsHolder) obj4;
        Object obj5 = this.systemTimeProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        SystemClock2 timeProvider = (SystemClock2) obj5;
        // The argument order follows AuthViewModel's constructor: deep link manager, token
        // command, analytics, last-login store, then clock.
        return (T) new AuthViewModel(deepLinkManager, retrieveV2AuthTokenCommand, analyticsDependencies, lastLoginRepository, timeProvider);
    }
}
