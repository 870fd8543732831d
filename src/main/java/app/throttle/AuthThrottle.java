package app.throttle;

import android.content.SharedPreferences;

import com.google.protobuf.m0_2;

import java.util.NoSuchElementException;

import kotlin.random.Random$Default;

import random.AbstractRandom;

import ranges.StatusCodeSet;

import runtime.Intrinsics;

import rangeops.Preconditions;

import protobuf.ProtoDefaults;

import uk.gov.ralvavo.ptcalc.app.data.throttle.ThrottleService;

/**
 * Keeps one persisted throttle decision in the given preferences under "app_auth_throttle_key".
 */
public final class AuthThrottle {
    public final SharedPreferences prefs;

    public AuthThrottle(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // The throttle flag is set when num1 is at least a random draw from 1..100.
    public final void applyThrottle(int num1) {
        ThrottleService[] services = ThrottleService.$VALUES;
        SharedPreferences.Editor editor = prefs.edit();
        // Inclusive range 1..100, so num1 reads as a percentage: num1 = 30 sets the flag for draws
        // 1..30, about 30% of calls; num1 <= 0 never sets it, num1 >= 100 always does.
        StatusCodeSet range = new StatusCodeSet(1, 100, 1);
        Random$Default random = AbstractRandom.defaultInstance;
        Intrinsics.checkNotNullParameter(random, "random");
        int num2;
        try {
            num2 = Preconditions.randomIn(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        m0_2 protoLogger = ProtoDefaults.emptyMessage;
        Object[] objArr = new Object[0];
        protoLogger.getClass();
        m0_2.m(objArr);
        m0_2.m();
        // Each call overwrites the previous decision, so calling again re-rolls the flag.
        editor.putBoolean("app_auth_throttle_key", num1 >= num2);
        editor.apply();
    }

    public final boolean isThrottled() {
        ThrottleService[] services = ThrottleService.$VALUES;
        // Reads false until applyThrottle has stored a value.
        boolean z = prefs.getBoolean("app_auth_throttle_key", false);
        m0_2 protoLogger = ProtoDefaults.emptyMessage;
        Object[] objArr = new Object[0];
        protoLogger.getClass();
        m0_2.m(objArr);
        return z;
    }
}
