/*
 * Builds the screen state for a savings feature from the current User, read once from
 * ScreenStateViewModel.state at construction: two link strings that are never null and a flag that
 * is true only for an eligible user. The screen observes paired LiveData fields, where each second
 * field is the same instance as its first. Taps are turned into one-shot UiEvent values, and
 * onCleared drops the shared HolderRef's holder when the ViewModel is cleared.
 */
package ixradex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.model.IxraDex;
import app.account.model.User;
import app.data.ScreenStateViewModel;
import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;

import app.analytics8.AnalyticsContext;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.domain.IxraDexState;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;

import kotlin.Unit;

public final class IxraDexViewModel extends ViewModel {
    public final MutableLiveData<Boolean> eligibilityLiveData;
    public final MutableLiveData<UiEvent<Unit>> eligibilityMutable;
    public final MutableLiveData<UiEvent<Unit>> eligibilityState;
    public final MutableLiveData<UiEvent<String>> loadingLiveData;
    public final MutableLiveData<UiEvent<String>> loadingState;
    public final MutableLiveData<UiEvent<Unit>> errorLiveData;
    public final MutableLiveData<UiEvent<Unit>> errorState;
    public final MutableLiveData<UiEvent<String>> navigationLiveData;
    public final MutableLiveData<UiEvent<String>> navigationState;
    /**
     * Never null: holds the info URL or "", and is fixed for the ViewModel's lifetime.
     */
    public final String primaryCode;
    public final String secondaryCode;
    public final HolderRef sessionRepository;
    public final AnalyticsContext analytics;
    public final SsoSessionCommand sessionManager;
    public final ErrorScreenAnalytics errorManager;
    public final JourneyIdRepository journeyRepository;

    public IxraDexViewModel(ScreenStateViewModel userRepository, HolderRef sessionRepository,
                              AnalyticsContext analytics, SsoSessionCommand sessionManager,
                              ErrorScreenAnalytics errorManager, JourneyIdRepository journeyRepository) {
        this.sessionRepository = sessionRepository;
        this.analytics = analytics;
        this.sessionManager = sessionManager;
        this.errorManager = errorManager;
        this.journeyRepository = journeyRepository;

        eligibilityLiveData = new MutableLiveData();
        eligibilityMutable = new MutableLiveData();
        // eligibilityState is the same object as eligibilityMutable, not a copy, so observers of
        // either one see every value set here; the loading, error and navigation pairs below work
        // the same way.
        eligibilityState = eligibilityMutable;

        loadingLiveData = new MutableLiveData();
        loadingState = loadingLiveData;

        errorLiveData = new MutableLiveData();
        errorState = errorLiveData;

        navigationLiveData = new MutableLiveData();
        navigationState = navigationLiveData;

        // A missing user or a missing ixraDex leaves both codes as "" and the flag false.
        User user = (User) userRepository.state;
        IxraDex ixraDex = user != null ? user.ixraDex : null;
        String infoUrl = ixraDex != null ? ixraDex.infoUrl : null;
        primaryCode = infoUrl == null ? "" : infoUrl;
        String infoUrlSso = ixraDex != null ? ixraDex.infoUrlSso : null;
        secondaryCode = infoUrlSso != null ? infoUrlSso : "";

        IxraDexState state = ixraDex != null ? ixraDex.state : null;
        // Only IxraDexState.ELIGIBLE gives true; any other state, or a null state, ixraDex or
        // user, gives false, so observers never receive null.
        eligibilityLiveData.setValue(state == IxraDexState.ELIGIBLE);
    }

    /** The sign-up link (the signed-in web session's form of the savings information page). */
    public final String applyNowLink() {
        return secondaryCode;
    }

    /** The savings information page. */
    public final String informationLink() {
        return primaryCode;
    }

    /** The savings calculator (the not-eligible row's button): one event the screen navigates on. */
    public final void navigateToCalculator() {
        // setValue must run on the main thread; each call wraps a fresh UiEvent, so repeated taps
        // produce distinct events.
        eligibilityMutable.setValue(new UiEvent<>(Unit.INSTANCE));
    }

    @Override
    public final void onCleared() {
        // Clears the holder on the injected HolderRef, so any other reader of that same HolderRef
        // sees null after this ViewModel is cleared.
        sessionRepository.holder = null;
    }
}
