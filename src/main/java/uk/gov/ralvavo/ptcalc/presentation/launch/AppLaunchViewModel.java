/*
 * Decides the first step when the app launches and reports it through LiveData.
 * handleAppLaunchIfNeeded does nothing once ConsentState says the launch was handled or the PIN
 * was bypassed. It first scores build properties for emulator signs and posts
 * UNSUPPORTED_DEVICE_ERROR when the score reaches 4. If a PIN is stored and a recent launch allows
 * it, it may mark the PIN bypassed and emit BYPASS_PIN. In every other case it starts a coroutine
 * in viewModelScope that carries the referrer. Actions travel as OneShot-wrapped lists on
 * actionsMutable, and pendingActions buffers them until emitPendingActions posts them.
 */
package uk.gov.ralvavo.ptcalc.presentation.launch;

import app.accesscode.AccessCodeComponents;
import app.analytics5.AnalyticsClients;
import app.analytics7.AnalyticsConsentStore;
import app.clock.SystemClock2;
import app.events2.OneShot;
import app.launch.AnalyticsHolder;
import app.security.LockPreferences;
import app.storage.JourneyContextHolder;
import app.storage.PinStore;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uk.gov.ralvavo.ptcalc.domain.launch.AppLaunchCommand;

import startup.ConsentState;
import uk.gov.ralvavo.ptcalc.domain.launch.MainLaunchRepository;

import accessibility.AssistiveTechnologyAnalytics;

import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;

import navigation.PaymentNavigator;

import com.google.android.play.core.appupdate.AppUpdateManager;

import analytics.AnalyticsTracker;

public final class AppLaunchViewModel extends ViewModel {
    public final AnalyticsHolder configRepository;
    public final AnalyticsClients analyticsTracker;
    public final JourneyContextHolder appLaunchCoordinator;
    public final AssistiveTechnologyAnalytics deviceInfoSource;
    public final AndroidDevice deviceChecker;
    public final AnalyticsConsentStore appVersionSource;
    public final AppLaunchCommand appLaunchUseCase;
    public final ConsentState pinState;
    public final PaymentNavigator lastLaunchSource;
    public final SystemClock2 timeProvider;
    public final LockPreferences preferences;
    public final PinStore sessionSource;
    public final MainLaunchRepository pinFeatureFlags;
    public final AccessCodeComponents launchRepository;
    public final AppUpdateManager launchConfig;
    public final MutableLiveData stateMutable;
    /**
     * The same object as stateMutable, exposed under a second name; actions and navigation are
     * paired the same way.
     */
    public final MutableLiveData state;
    public final MutableLiveData actionsMutable;
    public final MutableLiveData actions;
    public final MutableLiveData navigationMutable;
    public final MutableLiveData navigation;
    /**
     * Buffer of actions waiting to be posted together by emitPendingActions.
     */
    public final ArrayList pendingActions;

    public AppLaunchViewModel(AnalyticsHolder configRepository, AnalyticsClients analyticsTracker, JourneyContextHolder appLaunchCoordinator, AssistiveTechnologyAnalytics deviceInfoSource, AndroidDevice deviceChecker, AnalyticsConsentStore appVersionSource, AppLaunchCommand appLaunchUseCase, ConsentState pinState, PaymentNavigator lastLaunchSource, SystemClock2 timeProvider, LockPreferences preferences, PinStore sessionSource, MainLaunchRepository pinFeatureFlags, AccessCodeComponents launchRepository, AppUpdateManager launchConfig) {
        this.configRepository = configRepository;
        this.analyticsTracker = analyticsTracker;
        this.appLaunchCoordinator = appLaunchCoordinator;
        this.deviceInfoSource = deviceInfoSource;
        this.deviceChecker = deviceChecker;
        this.appVersionSource = appVersionSource;
        this.appLaunchUseCase = appLaunchUseCase;
        this.pinState = pinState;
        this.lastLaunchSource = lastLaunchSource;
        this.timeProvider = timeProvider;
        this.preferences = preferences;
        this.sessionSource = sessionSource;
        this.pinFeatureFlags = pinFeatureFlags;
        this.launchRepository = launchRepository;
        this.launchConfig = launchConfig;
        stateMutable = new MutableLiveData();
        state = stateMutable;
        actionsMutable = new MutableLiveData();
        actions = actionsMutable;
        navigationMutable = new MutableLiveData();
        navigation = navigationMutable;
        pendingActions = new ArrayList();
    }

    /**
     * verifiedASAttab set to true always rules out the PIN bypass; referrer is only handed to the
     * launch coroutine.
     */
    public final void handleAppLaunchIfNeeded(String referrer, boolean verifiedASAttab) {
        ConsentState pinState = this.pinState;
        // Once bypassed is set on this shared ConsentState, later calls return at once.
        if (!(Boolean) pinState.getLaunchHandled().getValue() && !pinState.bypassed) {
            boolean rooted;
            AndroidDevice checker = (AndroidDevice) deviceChecker;
            checker.getClass();
            // Emulator heuristics: each matching build property adds to the score.
            double score = 0.0;
            // Each matching property group adds its weight once, however many of its substrings
            // match.
            if (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p")) {
                score = 0.0 + 1.0;
            }
            if (Build.MANUFACTURER.contains("unknown")) {
                score += 1.0;
            }
            if (Build.MANUFACTURER.contains("Genymotion")) {
                // A Genymotion manufacturer weighs 4 on its own, enough to reach the threshold
                // without any other match.
                score += 4.0;
            }
            if (Build.BRAND.contains("generic")) {
                score += 1.0;
            }
            if (Build.DEVICE.contains("generic") || Build.DEVICE.contains("vbox86p")) {
                score += 1.0;
            }
            // Only the model is lowercased, so "SDK" in any case matches here; the other tests are
            // case-sensitive.
            if (Build.MODEL.toLowerCase().contains("sdk")) {
                score += 1.0;
            }
            if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("vbox86")) {
                score += 1.0;
            }
            if (Build.FINGERPRINT.contains("/sdk/generic") || Build.FINGERPRINT.contains("/sdk_x86/generic_x86") || Build.FINGERPRINT.contains("/sdk_google") || Build.FINGERPRINT.contains("/google_sdk/generic") || Build.FINGERPRINT.contains("/vbox86p/vbox86p")) {
                score += 1.0;
            }
            // Example: PRODUCT containing "sdk" (1), HARDWARE "goldfish" (1) and MODEL containing
            // "sdk" (1) total 3, so the launch continues; one more match makes 4 and the device is
            // rejected.
            if (score >= 4.0) {
                rooted = true;
            } 
            else {
                rooted = false;
            }
            if (rooted) {
                checker.getBuildTypeChecker().getClass();
                // Posted directly as a single-item OneShot, bypassing pendingActions, and no
                // launch coroutine starts.
                actionsMutable.postValue(new OneShot(CollectionsKt.listOf(Action.UNSUPPORTED_DEVICE_ERROR)));
            } 
            else {
                // Without a stored PIN the bypass is never considered and control falls through to
                // the coroutine.
                if (sessionSource.loadPin() != null) {
                    Calendar now = Calendar.getInstance();
                    timeProvider.getClass();
                    now.setTime(new Date());
                    Long lastLaunch = lastLaunchSource.lastLaunchTime;
                    Calendar lastLaunchCalendar;
                    if (lastLaunch != null) {
                        lastLaunchCalendar = AnalyticsTracker.toCalendar(lastLaunch);
                    } 
                    else {
                        lastLaunchCalendar = null;
                    }
                    // False when no last launch time exists. Example: daysBetween returning 1
                    // allows a bypass, while returning 2 does not.
                    boolean withinTimeout = lastLaunchCalendar != null && AnalyticsTracker.daysBetween(now, lastLaunchCalendar) < 2;
                    LockPreferences lockPreferences = preferences;
                    String lockKey = lockPreferences.lockKey();
                    // All four must hold: the lock preference is unset (absent counts as false),
                    // the last launch is recent, verifiedASAttab is false, and the launched flag
                    // is true.
                    if (!lockPreferences.preferences.getBoolean(lockKey, false) && withinTimeout && !verifiedASAttab && (Boolean) pinFeatureFlags.getLaunched().getValue()) {
                        pinState.bypassed = true;
                        // Marks the app unlocked before BYPASS_PIN reaches the observer.
                        lastLaunchSource.locked.setValue(Boolean.FALSE);
                        pendingActions.add(Action.BYPASS_PIN);
                        emitPendingActions();
                        // Returning here skips the launch coroutine entirely for a bypassed
                        // launch.
                        return;
                    }
                }
                // Tied to viewModelScope, so the work is cancelled when the ViewModel is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppLaunchViewModel$handleAppLaunchIfNeeded$1(this, referrer, null));
            }
        }
    }

    public final void emitPendingActions() {
        ArrayList pending = pendingActions;
        // An empty buffer posts nothing, so observers never receive an empty OneShot.
        if (!pending.isEmpty()) {
            ArrayList toSend = new ArrayList();
            // Iterates a copied list, so the buffer can be cleared safely afterwards.
            for (Action action : (List<Action>) CollectionsKt.toList(pending)) {
                toSend.add(action);
            }
            actionsMutable.postValue(new OneShot(toSend));
            // Cleared after posting, so each buffered action is emitted once.
            pending.clear();
        }
    }

    /**
     * What the launch asks the activity to do. The MODE_ values are the ones StartActivity acts
     * on; UNSUPPORTED_DEVICE_ERROR and BYPASS_PIN are decided here before the launch flow runs;
     * SHOW_PIN_ENTRY (MainActivity's) after it, when a PIN is stored.
     */
    public enum Action {
        MODE_UNSUPPORTED_DEVICE,
        MODE_FORCE_UPDATE,
        MODE_SHOW_BLOCKING_INFO_MESSAGE,
        MODE_HIDE_BLOCKING_INFO_MESSAGE,
        MODE_ANALYTICS_CONSENT,
        MODE_UPDATE_APP,
        UNSUPPORTED_DEVICE_ERROR,
        BYPASS_PIN,
        SHOW_PIN_ENTRY
    }
}
