/*
 * Decides, as soon as it is built, where the identity verification screen goes: with no signed-in
 * user it emits a LOGIN destination, with a user who needs no verification a MAIN destination, and
 * otherwise it starts the verification journey. Starting the journey resumes a page kept in shared
 * preferences if its expiry has not passed, publishing it on url; otherwise it shows the spinner
 * and launches a coroutine with the journey's start path. The screen observes the LiveData fields,
 * and the web client writes to the mutable ones as the journey completes or fails.
 */
package uk.gov.ralvavo.ptcalc.presentation.identityverification;

import app.account.model.User;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.events2.OneShot;

import app.data.ScreenStateViewModel;

import app.storage.IdentityVerificationStore;

import timesync.NtpTimeSource;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.identityverification.IdentityVerificationJourneyErrorCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import uk.gov.ralvavo.ptcalc.common.R;

import app.identityverification.ErrorScreenDependencies;
import app.identityverification.TaxServiceLinks;

public final class IdentityVerificationViewModel extends ViewModel {
    /**
     * Each of back, destination, error, errorEvent, spinner and url is assigned, in the
     * constructor, the very same LiveData instance as its mutable counterpart, so a value set
     * under either name reaches the same observers.
     */
    public final MutableLiveData<OneShot> back;
    public final AppDataStore dataStore;
    public final MutableLiveData<OneShot> destination;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<OneShot> errorEvent;
    public final IdentityVerificationJourneyErrorCommand ivService;
    public final ErrorScreenDependencies analytics;
    /**
     * Supplies the clock and the shared preferences that hold the kept journey page under
     * IDENTITY_VERIFICATION and its expiry, in epoch milliseconds, under
     * IDENTITY_VERIFICATION_EXPIRES_AT.
     */
    public final IdentityVerificationStore prefsStore;
    public final MutableLiveData mutableBack;
    public final MutableLiveData mutableDestination;
    public final MutableLiveData mutableUrl;
    public final MutableLiveData<String> url;
    public final MutableLiveData mutableSpinner;
    public final MutableLiveData<Boolean> spinner;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableErrorEvent;
    public final SsoSessionCommand sessionManager;
    /**
     * Holds the signed-in user as its state; both this class and the web client cast that state to
     * User, and null means nobody is signed in.
     */
    public final ScreenStateViewModel journeyHolder;
    public final TaxServiceLinks ivState;
    public final int titleResId;

    public IdentityVerificationViewModel(IdentityVerificationJourneyErrorCommand identityVerificationJourneyErrorCommand, TaxServiceLinks taxServiceLinks, SsoSessionCommand ssoSessionCommand, ScreenStateViewModel screenStateViewModel, ErrorScreenDependencies errorScreenDependencies, IdentityVerificationStore identityVerificationStore, AppDataStore appDataStore) {
        this.ivService = identityVerificationJourneyErrorCommand;
        this.ivState = taxServiceLinks;
        this.sessionManager = ssoSessionCommand;
        this.journeyHolder = screenStateViewModel;
        this.analytics = errorScreenDependencies;
        this.prefsStore = identityVerificationStore;
        this.dataStore = appDataStore;
        this.titleResId = R.string.identity_verification_title;
        this.mutableUrl = new MutableLiveData();
        this.url = this.mutableUrl;
        this.mutableDestination = new MutableLiveData();
        this.destination = this.mutableDestination;
        this.mutableSpinner = new MutableLiveData();
        this.spinner = this.mutableSpinner;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableErrorEvent = new MutableLiveData();
        this.errorEvent = this.mutableErrorEvent;
        this.mutableBack = new MutableLiveData();
        this.back = this.mutableBack;
        // The routing runs only after every LiveData has been created, since it sets values on
        // them; setValue must be called on the main thread, so the view model has to be built
        // there.
        User user = (User) screenStateViewModel.state;
        if (user == null) {
            this.destination.setValue(new OneShot(Destination.LOGIN));
        } else if (!user.identityVerificationRequired) {
            this.destination.setValue(new OneShot(Destination.MAIN));
        } else {
            // Only a user flagged as needing verification reaches the journey, and nothing is
            // emitted on destination in this branch until the journey ends.
            launchIvJourney();
        }
    }

    public final void launchIvJourney() {
        ErrorScreenDependencies errorScreenDependencies = this.analytics;
        // The tap and show events are logged on every start, including when a kept page is
        // resumed, because logging comes before the cache check.
        errorScreenDependencies.eventAnalyticsClient.logButtonTap("confidence level too low launch iv journey in legacy web view", "iv check confidence level", null);
        errorScreenDependencies.auditClient.logShow("confidenceLevelTooLowLaunchIvJourneyInLegacyWebView", "ivCheckConfidenceLevel", null);
        IdentityVerificationStore identityVerificationStore = this.prefsStore;
        long time = ((NtpTimeSource) identityVerificationStore.hmrcTime).currentDate().getTime();
        SharedPreferences preferences = identityVerificationStore.preferences;
        // Reuse the cached verification URL unless it has expired
        String cachedIdentityVerificationUrl;
        // Expiry is inclusive: for a page saved at 1,000,000 ms the limit is 1,900,000, so a call
        // at 1,899,999 reuses it and one at 1,900,000 clears it. When no expiry was stored, the
        // default of 0 is never ahead of the clock, so the stored entries are cleared.
        if (time >= preferences.getLong("IDENTITY_VERIFICATION_EXPIRES_AT", 0L)) {
            identityVerificationStore.clearIdentityVerification();
            cachedIdentityVerificationUrl = null;
        } else {
            cachedIdentityVerificationUrl = preferences.getString("IDENTITY_VERIFICATION", null);
        }
        // A resumed page is published on url without turning on the spinner and without launching
        // a new coroutine.
        if (cachedIdentityVerificationUrl != null) {
            this.mutableUrl.setValue(cachedIdentityVerificationUrl);
            return;
        }
        Boolean bool = Boolean.TRUE;
        // The spinner is switched on here and is never switched off anywhere in this class.
        this.mutableSpinner.setValue(bool);
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // It receives this view model and a relative start path that carries the completion and
        // failure paths the web client later matches against the tax service host.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StartIdentityVerificationCoroutineKt.startIdentityVerificationCoroutine(this,
                "/mdtp/uplift?origin=ngc&completionURL=/ngc/complete&confidenceLevel=200&failureURL=/ngc/failure", continuation)
                );
    }

    /** Where the screen goes: back to the screen under it once verified (MAIN), or to sign-in without a user (LOGIN). */
    public enum Destination { LOGIN, MAIN }

    /** The error kinds the journey reports; the screen picks each one's error screen. */
    public enum ErrorType {
        SESSION_TIMEOUT, FAILED_LOGIN, IV_ENTERED_INVALID_DATA, CANNOT_IDENTIFY, CANCELLED_IDENTIFICATION, UNABLE_TO_CONNECT,
        LOGGED_OUT, IV_ERROR, PRECONDITION_FAILED, GENERIC
    }

    /** How long a journey page kept over a restart stays usable: the web session's idle time-out. */
    public static final long IDENTITY_VERIFICATION_LIFETIME_MS = 15 * 60 * 1000L;

    /** Keeps the page the journey is on, so a recreated screen (launchIvJourney) resumes it until it expires. */
    public final void setInitialIdentityVerificationUrl(String url) {
        // The expiry is stamped from the same clock that launchIvJourney reads, 900,000 ms ahead:
        // a page saved at 5,000,000 ms is reusable until just before 5,900,000. apply() writes to
        // disk asynchronously, but later reads in this process see the new values at once.
        long now = prefsStore.hmrcTime.currentDate().getTime();
        prefsStore.preferences.edit().putString("IDENTITY_VERIFICATION", url)
                .putLong("IDENTITY_VERIFICATION_EXPIRES_AT", now + IDENTITY_VERIFICATION_LIFETIME_MS).apply();
    }

    /** Forgets the kept journey page. */
    public final void clearIdentityVerification() {
        // Delegates to the store: the web client makes the same call when the journey completes,
        // and launchIvJourney makes it when the kept page has expired.
        prefsStore.clearIdentityVerification();
    }
}
