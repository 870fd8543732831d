package app.activity;

import storage.LastLoginRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import deeplink.DeepLinkManager;

import app.di.ServiceFactory;
import app.di.SwitchingProvider;

import Y6.d_2;

import clock.TimeProvider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;

/**
 * Creates AuthViewModel, fetching fresh instances from the providers on each call.
 */
public final class AuthViewModelFactory implements h0_2 {
    public final W7.a_2 deepLinkManagerProvider;
    public final W7.a_2 retrieveV2AuthTokenCommandProvider;
    public final W7.a_2 analyticsProvider;
    public final W7.a_2 lastLoginRepositoryProvider;
    public final W7.a_2 systemTimeProvider;

    /**
     * Providers are checked for null here, so a missing binding fails at injection time.
     */
    public AuthViewModelFactory(r7.c_2 deepLinkManager, ServiceFactory retrieveV2AuthTokenCommand, SwitchingProvider analytics, SwitchingProvider lastLoginRepository, ServiceFactory systemTime) {
        d_2.v(deepLinkManager, "deepLinkManager");
        d_2.v(retrieveV2AuthTokenCommand, "retrieveV2AuthTokenCommand");
        d_2.v(analytics, "analytics");
        d_2.v(lastLoginRepository, "lastLoginRepository");
        d_2.v(systemTime, "systemTime");
        this.deepLinkManagerProvider = deepLinkManager;
        this.retrieveV2AuthTokenCommandProvider = retrieveV2AuthTokenCommand;
        this.analyticsProvider = analytics;
        this.lastLoginRepositoryProvider = lastLoginRepository;
        this.systemTimeProvider = systemTime;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        Object obj = this.deepLinkManagerProvider.get();
        d_2.u(obj, "get(...)");
        DeepLinkManager deepLinkManager = (DeepLinkManager) obj;
        Object obj2 = this.retrieveV2AuthTokenCommandProvider.get();
        d_2.u(obj2, "get(...)");
        RetrieveV2AuthTokenCommand retrieveV2AuthTokenCommand = (RetrieveV2AuthTokenCommand) obj2;
        Object obj3 = this.analyticsProvider.get();
        d_2.u(obj3, "get(...)");
        AnalyticsDependencies analyticsDependencies = (AnalyticsDependencies) obj3;
        Object obj4 = this.lastLoginRepositoryProvider.get();
        d_2.u(obj4, "get(...)");
        LastLoginRepository lastLoginRepository = (LastLoginRepository) obj4;
        Object obj5 = this.systemTimeProvider.get();
        d_2.u(obj5, "get(...)");
        TimeProvider timeProvider = (TimeProvider) obj5;
        return new AuthViewModel(deepLinkManager, retrieveV2AuthTokenCommand, analyticsDependencies, lastLoginRepository, timeProvider);
    }
}
