/*
 * Takes the access code handed over in the shared state object, shows it in plain and spaced form,
 * and puts it on the clipboard as soon as the view model is built. When no code was handed over,
 * it records a crash report, resets the content language from the signed-out preference, clears
 * the shared state and fires one event on events.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.mfa;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import analytics.CrashlyticsRecorder;

import app.clipboard.ClipboardService;
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent;
import app.legacy.LegacyAppBase;

import localisation.LocalisationPreferences;

import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;
import uk.gov.ralvavo.ptcalc.presentation.common.util.ClipboardServiceImpl;

import accesscode.AccessCodeState;
import accesscode.PushMessageAccessCodeRepository;

public final class PushMessageAccessCodeViewModel extends ViewModel {
    public final ClipboardService eventTracker;
    public final PushMessageAccessCodeRepository repository;
    public final LegacyAppBase savedStateHandle;
    public final LocalisationPreferences preferences;
    /**
     * mutableState, state and exposedState are one LiveData object under three names, so a value
     * set on one is seen through all.
     */
    public final MutableLiveData<AccessCodeState> mutableState;
    public final MutableLiveData<AccessCodeState> state;
    public final MutableLiveData<AccessCodeState> exposedState;
    public final MutableLiveData<UiEvent<Unit>> mutableEvents;
    public final MutableLiveData<UiEvent<Unit>> events;
    /** Told once the code is on the clipboard (the screen says so where the system does not). */
    public final MutableLiveData<UiEvent<Unit>> copiedToClipboardEvent = new MutableLiveData<>();
    /**
     * Stays null when no code was handed over.
     */
    public String accessCode;

    public PushMessageAccessCodeViewModel(PushMessageAccessCodeRepository repository, ClipboardService eventTracker, LegacyAppBase savedStateHandle,
            CrashReportingClient crashlyticsReporting, LocalisationPreferences preferences) {
        this.repository = repository;
        this.eventTracker = eventTracker;
        this.savedStateHandle = savedStateHandle;
        this.preferences = preferences;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
        this.exposedState = this.state;
        this.mutableEvents = new MutableLiveData<>();
        this.events = this.mutableEvents;
        // The code is read from the state field of the shared LegacyAppBase. A null value sends
        // the constructor down the missing-code path.
        String str = (String) savedStateHandle.state;
        Unit withClock;
        if (str != null) {
            accessCode = str;
            // One state value carries both the raw code and its spaced form.
            mutableState.setValue(new AccessCodeState(accessCode, DateExtensionsKtKt.insertSpaces(accessCode)));
            // The code goes to the clipboard at once, ready to paste where the sign-in asks for it.
            ((ClipboardServiceImpl) eventTracker).copyToClipboard("access code", accessCode);
            copiedToClipboardEvent.setValue(new UiEvent<>(Unit.INSTANCE));
            // withClock only marks which branch ran: Unit when a code was found, null when not.
            withClock = Unit.INSTANCE;
        } else {
            withClock = null;
        }
        // Without a handed-over access code, record it and close the screen
        if (withClock == null) {
            ((CrashlyticsRecorder) crashlyticsReporting).recordException(MfaAccessCodeMissing.INSTANCE);
            applySignedOutLanguage();
        }
    }

    public final void applySignedOutLanguage() {
        LocalisationPreferences localisationPreferences = preferences;
        // Reads the signed-out Welsh flag, which is false when unset. True turns the language
        // switcher on; otherwise Welsh content is turned off.
        if (localisationPreferences.preferences.getBoolean("signedOutShouldShowContentInWelsh", false)) {
            localisationPreferences.setLanguageSwitcher(true);
        } else {
            localisationPreferences.setContentInWelsh(false);
        }
        // Clearing the shared state means a view model built from it later finds no code.
        savedStateHandle.state = null;
        mutableEvents.setValue(new UiEvent<>(Unit.INSTANCE));
    }
}
