package app.activity;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkManager;

import app.storage.EncryptedSettingsHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clock.SystemClock2;

import uk.gov.ralvavo.ptcalc.app.ngcservice.authentication.RetrieveV2AuthTokenCommand;

/**
 * Holds the authentication dependencies and three live data values.
 */
public final class AuthViewModel extends ViewModel {
    public final AnalyticsDependencies dependencies;
    public final SystemClock2 timeProvider;
    public final DeepLinkManager deepLinkManager;
    public final EncryptedSettingsHolder lastLoginRepository;
    public final RetrieveV2AuthTokenCommand authentication;
    public final MutableLiveData firstMutable;
    public final MutableLiveData first;
    public final MutableLiveData secondMutable;
    public final MutableLiveData second;
    public final MutableLiveData thirdMutable;
    public final MutableLiveData third;

    public AuthViewModel(DeepLinkManager deepLinkManager, RetrieveV2AuthTokenCommand retrieveV2AuthTokenCommand, AnalyticsDependencies analyticsDependencies, EncryptedSettingsHolder lastLoginRepository, SystemClock2 timeProvider) {
        this.deepLinkManager = deepLinkManager;
        this.authentication = retrieveV2AuthTokenCommand;
        this.dependencies = analyticsDependencies;
        this.lastLoginRepository = lastLoginRepository;
        this.timeProvider = timeProvider;
        // Each mutable field and its public counterpart are the same object, so writes through one
        // are seen through the other.
        MutableLiveData liveData = new MutableLiveData();
        this.firstMutable = liveData;
        this.first = liveData;
        MutableLiveData liveData2 = new MutableLiveData();
        this.secondMutable = liveData2;
        this.second = liveData2;
        MutableLiveData liveData3 = new MutableLiveData();
        this.thirdMutable = liveData3;
        this.third = liveData3;
    }
}
