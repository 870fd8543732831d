package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

import checks.Preconditions;

import runtime.Intrinsics;

import analytics.AnalyticsTracker;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.clipboard.ClipboardService;
import app.data.MessageFlowsHolder;
import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;
import app.yourdetails.state.Loading;
import app.yourdetails.state.ServerError;
import app.yourdetails.state.Success;
import app.yourdetails.state.SuccessStateFactory;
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
    public final SuccessStateFactory successStateFactory;
    public final MessageFlowsHolder infoMessageRepository;
    public final JourneyIdRepository journeyIdRepository;
    public final G_2 _userDetails;
    public final G_2 userDetails;
    public final G_2 _infoMessages;
    public final G_2 infoMessages;
    public final G_2 _clipboardEvents;
    public final G_2 clipboardEvents;
    public final G_2 _sessionEvents;
    public final G_2 sessionEvents;
    public final G_2 _errorEvents;
    public final G_2 errorEvents;
    public final G_2 _navigationEvents;
    public final G_2 navigationEvents;

    private static final String ANALYTICS_CATEGORY_ERRORS = "errors";
    private static final String ANALYTICS_LABEL_PERSONAL_INFO = "personal info";
    private static final String ANALYTICS_LABEL_UNAVAILABLE = "unavailable";

    public YourDetailsViewModel(
            YourDetailsDependencies dependencies,
            UserDetailsCommand userDetailsCommand,
            ClipboardService clipboardService,
            SsoSessionCommand sessionCommand,
            HolderRef sharedDataEventManager,
            SuccessStateFactory successStateFactory,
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

        this._userDetails = new G_2();
        // Each public field points to the same object as its underscore twin, so the screen
        // watches exactly what the view model writes.
        this.userDetails = _userDetails;

        this._infoMessages = new G_2();
        this.infoMessages = _infoMessages;

        this._clipboardEvents = new G_2();
        this.clipboardEvents = _clipboardEvents;

        this._sessionEvents = new G_2();
        this.sessionEvents = _sessionEvents;

        this._errorEvents = new G_2();
        this.errorEvents = _errorEvents;

        this._navigationEvents = new G_2();
        this.navigationEvents = _navigationEvents;

        // Loading is set before the two fetches start, so the screen shows it first.
        userDetails.g(Loading.INSTANCE);
        // The trailing 3 leaves the two middle arguments at their defaults; both jobs run in this
        // view model's scope, so they end when it is cleared.
        Preconditions.launch(K_2.h(this), null, null, new YourDetailsViewModel$fetchUserDetails$1(this, null), 3);
        Preconditions.launch(K_2.h(this), null, null, new YourDetailsViewModel$checkForInfoMessages$1(this, null), 3);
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
        _userDetails.g(new ServerError(journeyId));
    }
}
