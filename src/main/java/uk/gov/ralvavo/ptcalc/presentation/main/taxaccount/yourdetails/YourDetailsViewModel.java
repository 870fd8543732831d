/*
 * Holds what the your-details screen shows and the one-shot events it reacts to. The constructor
 * sets userDetails to Loading and launches two coroutines in the view model's scope: one through
 * fetchUserDetails and one through checkForInfoMessages. onUserDetailsError turns the state into
 * ServerError. The copy and address-link actions act only when the current state is a Success with
 * the needed field. Screen actions report to the clients held in dependencies and post OneShot
 * values for navigation, clipboard copies and the tax-code dialog. Every setValue here must run on
 * the main thread.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.GtmScreenTracker;
import app.clipboard.ClipboardService;
import app.data.MessageFlowsHolder;
import app.events2.OneShot;
import app.receiver.HolderRef;
import app.storage.JourneyIdRepository;
import app.yourdetails.state.Loading;
import app.yourdetails.state.ServerError;
import app.yourdetails.state.Success;
import app.yourdetails.state.YourDetailsSuccessStateFactory;
import app.yourdetails.state.YourDetailsDependencies;
import app.yourdetails.state.YourDetailsState;

import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.userdetails.UserDetailsCommand;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.WhereIsMyTaxCodeDialogState;
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;

public final class YourDetailsViewModel extends ViewModel {
    /**
     * Supplies the three reporting clients that every tracking call below uses: analyticsClient,
     * eventAnalyticsClient and auditClient.
     */
    public final YourDetailsDependencies dependencies;
    public final UserDetailsCommand userDetailsCommand;
    public final ClipboardService clipboardService;
    public final SsoSessionCommand sessionCommand;
    /**
     * Touched only in onCleared, where its holder is cleared.
     */
    public final HolderRef sharedDataEventManager;
    public final YourDetailsSuccessStateFactory successStateFactory;
    public final MessageFlowsHolder infoMessageRepository;
    public final JourneyIdRepository journeyIdRepository;
    /**
     * Each underscored LiveData and its public twin are the same object, set in the constructor.
     * The constructor writes Loading through userDetails and later code writes through
     * _userDetails, with the same effect.
     */
    public final MutableLiveData<YourDetailsState> _userDetails;
    public final MutableLiveData<YourDetailsState> userDetails;
    public final MutableLiveData _infoMessages;
    public final MutableLiveData infoMessages;
    public final MutableLiveData<OneShot> _clipboardEvents;
    public final MutableLiveData<OneShot> clipboardEvents;
    public final MutableLiveData<OneShot> _sessionEvents;
    public final MutableLiveData<OneShot> sessionEvents;
    public final MutableLiveData<OneShot> _errorEvents;
    public final MutableLiveData<OneShot> errorEvents;
    public final MutableLiveData<OneShot> _navigationEvents;
    public final MutableLiveData<OneShot> navigationEvents;
    /** The streamlined-services dialog's event, as the screen reads it; no copy says what sends it. */
    public final MutableLiveData<OneShot> displayStreamlineServicesListDialog = new MutableLiveData<>();

    /**
     * The category and labels shared by the error events in validateUserDetails and
     * onUserDetailsError.
     */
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
        // Each check fails with an exception naming the parameter, before any field is assigned.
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

        // Loading is set before either job starts, so anything a job writes to userDetails comes
        // after it.
        userDetails.setValue(Loading.INSTANCE);
        // Both jobs run in this view model's scope, so they end when it is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YourDetailsLoadingKt.fetchUserDetails(this, continuation));
        // This job runs alongside the details fetch and neither waits for the other, so info
        // messages may arrive before or after the details.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YourDetailsLoadingKt.checkForInfoMessages(this, continuation));
    }

    @Override
    public final void onCleared() {
        // Clears the shared HolderRef's holder when this view model is destroyed, so readers of
        // that shared object find no holder afterwards.
        sharedDataEventManager.holder = null;
    }

    /**
     * Reports to analytics only. Each missing field logs its own event, so a Success with an empty
     * address, null name, null date of birth and empty NINO logs four events. The state is left
     * unchanged.
     */
    public final void validateUserDetails(Success state) {
        // address is read without a null check, so a Success must carry a non-null address; an
        // empty one is logged as missing.
        if (state.address.length() == 0) {
            AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_PERSONAL_INFO, "address missing");
        }
        String fullName = state.fullName;
        // The name and the NINO count as missing when null or empty; the date of birth counts as
        // missing only when null.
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

    public final void onUserDetailsError() {
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, ANALYTICS_CATEGORY_ERRORS, ANALYTICS_LABEL_UNAVAILABLE, "error retrieving personal details");
        // The journey id goes into ServerError, so the error state carries whatever the repository
        // returns for it.
        String journeyId = journeyIdRepository.getJourneyId();
        // Replaces Loading, or any earlier Success, with the error state.
        _userDetails.setValue(new ServerError(journeyId));
    }

    /** The screen was shown: the screen name its analytics record. */
    public final void trackScreenView() {
        ((GtmScreenTracker) dependencies.analyticsClient).setScreenName("your details");
    }

    /** The toolbar's settings icon (the screen base opens the settings): reported as a tap. */
    public final void trackSettingsMenuClick() {
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "tap", "settings icon");
    }

    public final void onCopyNinoToClipboard(Context context) {
        Object state = userDetails.getValue();
        // Nothing happens, not even analytics, unless the current state is a Success with a NINO.
        if (state instanceof Success && ((Success) state).nationalInsuranceNumber != null) {
            copyToClipboard(((Success) state).nationalInsuranceNumber, "nino", "copy nino", "copyNino");
        }
    }

    public final void onCopyUtrToClipboard(Context context) {
        Object state = userDetails.getValue();
        // For example, a Success with utr set copies it with the label "utr", the button name
        // "copy utr" and the audit event "copyUtr".
        if (state instanceof Success && ((Success) state).utr != null) {
            copyToClipboard(((Success) state).utr, "utr", "copy utr", "copyUtr");
        }
    }

    /**
     * Copies a shown reference (through the clipboard service the DI hands in, ServiceFactory 132), reports the copy to the tracker, the event log and
     * the audit, then tells the screen it was copied.
     */
    private void copyToClipboard(String text, String label, String buttonName, String auditEvent) {
        ((ClipboardServiceImpl) clipboardService).copyToClipboard(null, text);
        // The text is copied before any reporting. If a reporting call throws, the clipboard event
        // at the end is never posted, although the text was already copied.
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "copy", label);
        // The event log gets four keys. The audit map carries only screenName, and the audit's
        // action name is the auditEvent argument.
        Map eventParams = MapsKt.mapOf(new Pair<>("app_section", "your details"), new Pair<>("screen_name", "your details"),
                new Pair<>("button_name", buttonName), new Pair<>("button_text", "Copy"));
        dependencies.eventAnalyticsClient.logParamEvent("copy", eventParams);
        LinkedHashMap auditParams = MapsKt.linkedMapOf(new Pair<>("screenName", "yourDetails"));
        dependencies.auditClient.logEventWithDetails(auditParams, "YourDetails", auditEvent);
        // A new OneShot is posted for each copy, so repeated copies each post a fresh value.
        _clipboardEvents.setValue(new OneShot(Unit.INSTANCE));
    }

    /** The "where is my tax code" button: its dialog (request code 10001) offers the PAYE summary. */
    public final void onShowWhereIsMyTaxCodeDialog() {
        // The dialog state goes out on the error-event stream rather than the navigation one, so
        // observers of errorEvents receive it.
        _errorEvents.setValue(new OneShot(new WhereIsMyTaxCodeDialogState()));
    }

    /** The dialog's positive button ("view PAYE"). */
    public final void onWhereIsMyTaxCodePositiveAction() {
        // This is sent on navigationEvents, unlike the dialog that leads here.
        _navigationEvents.setValue(new OneShot(Destination.PAYE));
    }

    public final void onPaperlessButtonTapped() {
        // Both paperless entries lead to PAPERLESS_SETTINGS; only their analytics labels,
        // "paperless" and "manage paperless settings", tell them apart.
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "tap", "paperless");
        _navigationEvents.setValue(new OneShot(Destination.PAPERLESS_SETTINGS));
    }

    public final void onManagePaperlessSettingsClick() {
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "tap", "manage paperless settings");
        _navigationEvents.setValue(new OneShot(Destination.PAPERLESS_SETTINGS));
    }

    /**
     * The change-of-address link opens in the browser signed in (a web session for the link), or as
     * it is when no session is had.
     */
    public final void onUpdateAddressLinkTapped() {
        Object state = userDetails.getValue();
        String link = state instanceof Success ? ((Success) state).changeAddressLink : null;
        // With no Success, or a Success without a link, the tap does nothing.
        if (link != null) {
            // The job is launched in the view model scope, so clearing the view model cancels it
            // if it is still running.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> YourDetailsLoadingKt.openSignedInLink(this, link, continuation));
        }
    }

    /** The national insurance button: the tracker, the audit and the event log are told, then the NINO screen opens. */
    public final void onNationalInsuranceNumberButtonTapped() {
        // All three reports go out before the navigation event is posted.
        AnalyticsTracker.trackEvent(dependencies.analyticsClient, "your details", "tap", "go to national insurance number screen");
        dependencies.auditClient.logEventWithDetails(MapsKt.linkedMapOf(new Pair<>("screenName", "yourDetails")), "YourDetails",
                "goToNationalInsuranceNumberScreenButtonSelected");
        dependencies.eventAnalyticsClient.logParamEvent("tap", MapsKt.mapOf(new Pair<>("app_section", "your details"),
                new Pair<>("screen_name", "your details"), new Pair<>("button_name", "go to national insurance number screen"),
                new Pair<>("button_text", "View National Insurance details")));
        _navigationEvents.setValue(new OneShot(Destination.NINO_SCREEN));
    }

    /**
     * Unlike the tap handlers above, this method and goToSettings post navigation without any
     * analytics.
     */
    public final void goToAccessCodes() {
        _navigationEvents.setValue(new OneShot(Destination.ACCESS_CODES));
    }

    public final void goToSettings() {
        _navigationEvents.setValue(new OneShot(Destination.SETTINGS));
    }

    /**
     * Where the your-details screen sends the user: sign in again, the national insurance number
     * screen, the settings, the paperless settings, the PAYE summary or the access codes.
     */
    public enum Destination {
        LOGIN,
        NINO_SCREEN,
        SETTINGS,
        PAPERLESS_SETTINGS,
        PAYE,
        ACCESS_CODES
    }
}
