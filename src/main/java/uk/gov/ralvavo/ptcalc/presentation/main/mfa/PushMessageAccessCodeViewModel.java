package uk.gov.ralvavo.ptcalc.presentation.main.mfa;

import core.Unit;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import analytics.CrashReportingClient;
import analytics.CrashlyticsRecorder;

import app.clipboard.ClipboardService;
import app.events2.OneShot;
import app.legacy.LegacyAppBase;

import localisation.LocalisationPreferences;

import dates.DateUtils;

import accesscode.AccessCodeState;
import accesscode.PushMessageAccessCodeRepository;

/**
 * Shows an access code handed over through the saved value; without one it resets language and
 * signals the screen to close.
 */
public final class PushMessageAccessCodeViewModel extends ViewModel {
    public final ClipboardService eventTracker;
    public final PushMessageAccessCodeRepository repository;
    public final LegacyAppBase savedStateHandle;
    public final LocalisationPreferences preferences;
    public final G_2 mutableState;
    public final G_2 state;
    public final G_2 exposedState;
    public final G_2 mutableEvents;
    public final G_2 events;
    public String accessCode;

    public PushMessageAccessCodeViewModel(PushMessageAccessCodeRepository repository, ClipboardService eventTracker, LegacyAppBase savedStateHandle,
            CrashReportingClient crashlyticsReporting, LocalisationPreferences preferences) {
        this.repository = repository;
        this.eventTracker = eventTracker;
        this.savedStateHandle = savedStateHandle;
        this.preferences = preferences;
        this.mutableState = new G_2();
        this.state = new G_2();
        // Observers read state while display updates go to mutableState, so values posted there
        // never reach exposedState.
        this.exposedState = this.state;
        this.mutableEvents = new G_2();
        this.events = this.mutableEvents;
        String str = (String) savedStateHandle.value;
        Unit withClock;
        if (str != null) {
            accessCode = str;
            // The code is stored and published together with a formatted form of itself.
            mutableState.g(new AccessCodeState(accessCode, DateUtils.format(accessCode)));
            withClock = Unit.INSTANCE;
        } else {
            withClock = null;
        }
        // Without a handed-over access code, record it and close the screen
        if (withClock == null) {
            ((CrashlyticsRecorder) crashlyticsReporting).recordException(PushMessageAccessCodeViewModel$2$1.instance);
            applySignedOutLanguage();
        }
    }

    /**
     * Restores the signed-out Welsh choice: true turns the language switcher on, otherwise Welsh
     * content is turned off.
     */
    public final void applySignedOutLanguage() {
        LocalisationPreferences localisationPreferences = preferences;
        if (localisationPreferences.preferences.getBoolean("signedOutShouldShowContentInWelsh", false)) {
            localisationPreferences.setLanguageSwitcher(true);
        } else {
            localisationPreferences.setContentInWelsh(false);
        }
        // Cleared before the event fires, so a recreated view model cannot pick up the same code
        // again.
        savedStateHandle.value = null;
        // OneShot wraps the close signal so a re-subscribing observer does not handle it twice.
        mutableEvents.g(new OneShot(Unit.INSTANCE));
    }
}
