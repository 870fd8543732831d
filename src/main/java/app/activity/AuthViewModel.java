package app.activity;

import deeplink.DeepLinkManager;

import storage.LastLoginRepository;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import clock.TimeProvider;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;

/**
 * Holds the authentication dependencies and three live data values.
 */
public final class AuthViewModel extends ViewModel {
    public final AnalyticsDependencies dependencies;
    public final TimeProvider timeProvider;
    public final DeepLinkManager deepLinkManager;
    public final LastLoginRepository lastLoginRepository;
    public final RetrieveV2AuthTokenCommand authentication;
    public final G_2 firstMutable;
    public final G_2 first;
    public final G_2 secondMutable;
    public final G_2 second;
    public final G_2 thirdMutable;
    public final G_2 third;

    public AuthViewModel(DeepLinkManager deepLinkManager, RetrieveV2AuthTokenCommand retrieveV2AuthTokenCommand, AnalyticsDependencies analyticsDependencies, LastLoginRepository lastLoginRepository, TimeProvider timeProvider) {
        this.deepLinkManager = deepLinkManager;
        this.authentication = retrieveV2AuthTokenCommand;
        this.dependencies = analyticsDependencies;
        this.lastLoginRepository = lastLoginRepository;
        this.timeProvider = timeProvider;
        // Each mutable field and its public counterpart are the same object, so writes through one
        // are seen through the other.
        G_2 liveData = new G_2();
        this.firstMutable = liveData;
        this.first = liveData;
        G_2 liveData2 = new G_2();
        this.secondMutable = liveData2;
        this.second = liveData2;
        G_2 liveData3 = new G_2();
        this.thirdMutable = liveData3;
        this.third = liveData3;
    }
}
