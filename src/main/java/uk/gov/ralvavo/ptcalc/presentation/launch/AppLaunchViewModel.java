package uk.gov.ralvavo.ptcalc.presentation.launch;

import app.accesscode.AccessCodeComponents;
import app.analytics5.AnalyticsClients;
import app.analytics7.AnalyticsConsentStore;
import clock.TimeProvider;
import app.events2.OneShot;
import app.launch.AnalyticsHolder;
import app.security.LockPreferences;
import app.storage.JourneyContextHolder;
import app.storage.PinStore;

import android.os.Build;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.d_2;

import uk.gov.ralvavo.ptcalc.domain.launch.AppLaunchCommand;

import pin.ConsentState;
import pin.PinFeatureFlags;

import deviceinfo.DeviceInfo;

import devicechecks.DeviceChecker;

import device.Device;

import navigation.PaymentNavigator;

import common.LaunchConfig;
import common.Preconditions;

import analytics.AnalyticsTracker;

/**
 * Decides at launch whether to block the device, skip PIN entry, or run the full launch flow, and
 * publishes the outcome as one-shot actions.
 */
public final class AppLaunchViewModel extends ViewModel {
    public final AnalyticsHolder configRepository;
    public final AnalyticsClients analyticsTracker;
    public final JourneyContextHolder appLaunchCoordinator;
    public final DeviceInfo deviceInfoSource;
    public final Device deviceChecker;
    public final AnalyticsConsentStore appVersionSource;
    public final AppLaunchCommand appLaunchUseCase;
    public final ConsentState pinState;
    public final PaymentNavigator lastLaunchSource;
    public final TimeProvider timeProvider;
    public final LockPreferences preferences;
    public final PinStore sessionSource;
    public final PinFeatureFlags pinFeatureFlags;
    public final AccessCodeComponents launchRepository;
    public final LaunchConfig launchConfig;
    public final G_2 stateMutable;
    public final G_2 state;
    public final G_2 actionsMutable;
    public final G_2 actions;
    public final G_2 navigationMutable;
    public final G_2 navigation;
    public final ArrayList pendingActions;

    public AppLaunchViewModel(AnalyticsHolder configRepository, AnalyticsClients analyticsTracker, JourneyContextHolder appLaunchCoordinator, DeviceInfo deviceInfoSource, Device deviceChecker, AnalyticsConsentStore appVersionSource, AppLaunchCommand appLaunchUseCase, ConsentState pinState, PaymentNavigator lastLaunchSource, TimeProvider timeProvider, LockPreferences preferences, PinStore sessionSource, PinFeatureFlags pinFeatureFlags, AccessCodeComponents launchRepository, LaunchConfig launchConfig) {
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
        // Each public stream is the same object as its mutable twin; only the field name separates
        // read access from writes.
        stateMutable = new G_2();
        state = stateMutable;
        actionsMutable = new G_2();
        actions = actionsMutable;
        navigationMutable = new G_2();
        navigation = navigationMutable;
        pendingActions = new ArrayList();
    }

    public final void handleAppLaunchIfNeeded(String referrer, boolean verifiedASAttab) {
        ConsentState pinState = this.pinState;
        // Runs only while the PIN state value is false and no bypass has been granted yet, so a
        // bypass turns later calls into no-ops.
        if (!(Boolean) pinState.stateHolder.stateFlow.getValue() && !pinState.bypassed) {
            boolean rooted;
            DeviceChecker checker = (DeviceChecker) deviceChecker;
            checker.getClass();
            // Emulator heuristics: each matching build property adds to the score.
            double score = 0.0;
            // Each group of checks adds at most once even when several of its substrings match,
            // because the conditions are joined with or.
            if (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p")) {
                score = 0.0 + 1.0;
            }
            if (Build.MANUFACTURER.contains("unknown")) {
                score += 1.0;
            }
            if (Build.MANUFACTURER.contains("Genymotion")) {
                // A Genymotion manufacturer alone reaches the threshold of 4.0; most other groups
                // add 1.0, so four of them are needed, for example sdk product, generic brand,
                // goldfish hardware and sdk fingerprint.
                score += 4.0;
            }
            if (Build.BRAND.contains("generic")) {
                score += 1.0;
            }
            if (Build.DEVICE.contains("generic") || Build.DEVICE.contains("vbox86p")) {
                score += 1.0;
            }
            // Only the model is lower-cased before matching; the other properties are matched
            // case-sensitively.
            if (Build.MODEL.toLowerCase().contains("sdk")) {
                score += 1.0;
            }
            if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("vbox86")) {
                score += 1.0;
            }
            if (Build.FINGERPRINT.contains("/sdk/generic") || Build.FINGERPRINT.contains("/sdk_x86/generic_x86") || Build.FINGERPRINT.contains("/sdk_google") || Build.FINGERPRINT.contains("/google_sdk/generic") || Build.FINGERPRINT.contains("/vbox86p/vbox86p")) {
                score += 1.0;
            }
            if (score >= 4.0) {
                rooted = true;
            } 
            else {
                rooted = false;
            }
            if (rooted) {
                checker.info.getClass();
                actionsMutable.h(new OneShot(Preconditions.of(AppLaunchViewModel$Action.UNSUPPORTED_DEVICE_ERROR)));
            } 
            else {
                // Bypass is considered only when a PIN is stored; without one the code goes
                // straight to the launch coroutine.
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
                    // A missing last-launch time counts as outside the window; inside means
                    // daysBetween under 2, so 0 or 1.
                    boolean withinTimeout = lastLaunchCalendar != null && AnalyticsTracker.daysBetween(now, lastLaunchCalendar) < 2;
                    LockPreferences lockPreferences = preferences;
                    String lockKey = lockPreferences.lockKey();
                    // All four must hold: the lock flag is unset or false, the last launch was
                    // recent, the verified flag is false, and the PIN feature flag is on.
                    if (!lockPreferences.preferences.getBoolean(lockKey, false) && withinTimeout && !verifiedASAttab && (Boolean) pinFeatureFlags.stateHolder.stateFlow.getValue()) {
                        // Marking the bypass before emitting makes any later call to this method
                        // return at the top guard.
                        pinState.bypassed = true;
                        pendingActions.add(AppLaunchViewModel$Action.BYPASS_PIN);
                        emitPendingActions();
                        return;
                    }
                }
                // Reached both when no PIN is stored and when bypass conditions fail.
                Preconditions.launch(K_2.h(this), null, null, new AppLaunchViewModel$handleAppLaunchIfNeeded$1(this, referrer, null), 3);
            }
        }
    }

    public final void emitPendingActions() {
        ArrayList pending = pendingActions;
        if (!pending.isEmpty()) {
            ArrayList toSend = new ArrayList();
            // Iterates over a copy taken before clear, so the emitted list keeps its items after
            // pending is emptied.
            for (AppLaunchViewModel$Action action : (List<AppLaunchViewModel$Action>) d_2.R1(pending)) {
                toSend.add(action);
            }
            // All queued actions go out together as a single event; an empty queue emits nothing.
            actionsMutable.h(new OneShot(toSend));
            pending.clear();
        }
    }

}
