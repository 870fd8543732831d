package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.clipboard.ClipboardService;
import app.data.MessageFlowsHolder;
import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;
import app.yourdetails.state.Loading;
import app.yourdetails.state.ServerError;
import app.yourdetails.state.Success;
import app.yourdetails.state.YourDetailsSuccessStateFactory;
import app.yourdetails.state.YourDetailsDependencies;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand;

/**
 * Loads user details and info messages as soon as it is built, and publishes state and one-off
 * events for the your-details screen.
 */
public final class YourDetailsViewModel extends ViewModel {
    public final YourDetailsDependencies dependencies;
    public final UserDetailsCommand userDetailsCommand;
    public final ClipboardService clipboardService;
    public final SsoSessionCommand sessionCommand;
    public final HolderRef sharedDataEventManager;
    public final YourDetailsSuccessStateFactory successStateFactory;
    public final MessageFlowsHolder infoMessageRepository;
    public final JourneyIdRepository journeyIdRepository;
    public final MutableLiveData _userDetails;
    public final MutableLiveData userDetails;
    public final MutableLiveData _infoMessages;
    public final MutableLiveData infoMessages;
    public final MutableLiveData _clipboardEvents;
    public final MutableLiveData clipboardEvents;
    public final MutableLiveData _sessionEvents;
    public final MutableLiveData sessionEvents;
    public final MutableLiveData _errorEvents;
    public final MutableLiveData errorEvents;
    public final MutableLiveData _navigationEvents;
    public final MutableLiveData navigationEvents;

    private static final String ANALYTICS_CATEGORY_ERRORS = "errors";
    private static final String ANALYTICS_LABEL_PERSONAL_INFO = "personal info";
    private static final String ANALYTICS_LABEL_UNAVAILABLE = "unavailable";

    public YourDetailsViewModel(
            YourDetailsDependencies dependencies,
            UserDetailsCommand userDetailsCommand,
            ClipboardService clipboardService,
            SsoSessionCommand sessionCommand,
            HolderRef sharedDataEventManager,
            YourDetailsSuccessStateFactory successStateFactory,
            MessageFlowsHolder infoMessageRepository,
            JourneyIdRepository journeyIdRepository) {
        // dependencies and successStateFactory are not checked, so a null there only fails later
        // on use.
        Intrinsics.checkNotNullParameter(userDetailsCommand, "userDetailsCommand");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        Intrinsics.checkNotNullParameter(sessionCommand, "sessionCommand");
        Intrinsics.checkNotNullParameter(sharedDataEventManager, "sharedDataEventManager");
        Intrinsics.checkNotNullParameter(infoMessageRepository, "infoMessageRepository");
        Intrinsics.checkNotNullParameter(journeyIdRepository, "journeyIdRepository");

        this.dependencies = dependencies;
        this.userDetailsCommand = userDetailsCommand;
        this.clipboardService = clipboardService;
        this.sessionCommand = sessionCommand;
        this.sharedDataEventManager = sharedDataEventManager;
        this.successStateFactory = successStateFactory;
        this.infoMessageRepository = infoMessageRepository;
        this.journeyIdRepository = journeyIdRepository;

        this._userDetails = new MutableLiveData();
        // Each public field points to the same object as its underscore twin, so the screen
        // watches exactly what the view model writes.
        this.userDetails = _userDetails;

        this._infoMessages = new MutableLiveData();
        this.infoMessages = _infoMessages;

        this._clipboardEvents = new MutableLiveData();
        this.clipboardEvents = _clipboardEvents;

        this._sessionEvents = new MutableLiveData();
        this.sessionEvents = _sessionEvents;

        this._errorEvents = new MutableLiveData();
        this.errorEvents = _errorEvents;

        this._navigationEvents = new MutableLiveData();
        this.navigationEvents = _navigationEvents;

        // Loading is set before the two fetches start, so the screen shows it first.
        userDetails.setValue(Loading.INSTANCE);
        // Both jobs run in this view model's scope, so they end when it is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YourDetailsLoadingKt.fetchUserDetails(this, continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YourDetailsLoadingKt.checkForInfoMessages(this, continuation));
    }

    @Override
    public final void onCleared() {
        // Clears the holder's link to this view model so the shared holder no longer points at it
        // after it is cleared.
        sharedDataEventManager.holder = null;
    }

    /**
     * Only sends analytics events; each missing field is reported on its own, so one state can
     * send up to four events.
     */
    public final void validateUserDetails(Success state) {
        // address is read without a null check, unlike fullName and nino, so a null address throws
        // here.
        if (state.address.length() == 0) {
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_PERSONAL_INFO, "address missing");
        }
        String fullName = state.fullName;
        if (fullName == null || fullName.length() == 0) {
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_PERSONAL_INFO, "name missing");
        }
        if (state.personDateOfBirth == null) {
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_PERSONAL_INFO, "dob missing");
        }
        String nino = state.nationalInsuranceNumber;
        if (nino == null || nino.length() == 0) {
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_PERSONAL_INFO, "nino missing");
        }
    }

    /**
     * The journey id is added to the error state at the moment of failure.
     */
    public final void onUserDetailsError() {
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_UNAVAILABLE, "error retrieving personal details");
        String journeyId = journeyIdRepository.getJourneyId();
        _userDetails.setValue(new ServerError(journeyId));
    }
}
