/*
 * Decides at random whether authentication is throttled and stores the result in shared
 * preferences. applyThrottle draws a number from 1 to 100 and saves true when the given value is
 * at least that draw. isThrottled reads the saved flag, which is false if it was never set.
 */
package app.throttle;

import android.content.SharedPreferences;


import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;



import kotlin.jvm.internal.Intrinsics;


import protobuf.ProtoDefaults;

import timber.log.Timber;

public final class AuthThrottle {
    public final SharedPreferences prefs;

    public AuthThrottle(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // The throttle flag is set when num1 is at least a random draw from 1..100.
    public final void applyThrottle(int num1) {
        SharedPreferences.Editor editor = prefs.edit();
        IntRange range = new IntRange(1, 100);
        Random.Default random = Random.Default;
        Intrinsics.checkNotNullParameter(random, "random");
        int num2;
        try {
            // Example: a num1 of 30 sets the flag for draws 1 to 30, so about 30 percent of calls.
            // A value of 0 or less never sets it, and 100 or more always does.
            num2 = RangesKt.random(range, random);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        Object[] objArr = new Object[0];
        protoLogger.getClass();
        protoLogger.d("", objArr);
        protoLogger.d("", new Object[0]);
        editor.putBoolean("app_auth_throttle_key", num1 >= num2);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isThrottled sees the new value immediately.
        editor.apply();
    }

    public final boolean isThrottled() {
        boolean z = prefs.getBoolean("app_auth_throttle_key", false);
        Timber.Forest protoLogger = ProtoDefaults.emptyMessage;
        Object[] objArr = new Object[0];
        protoLogger.getClass();
        protoLogger.d("", objArr);
        return z;
    }
}
