/*
 * Decides whether an app review should be requested for a trigger. Each call first raises a
 * per-trigger counter in SharedPreferences. It then skips when a stored deferral date gives e_2.X
 * of now below 30, or when the counter is still below the trigger's threshold. Only after both
 * checks does it run the suspend block in RateAppService$getReviewStatus$2.
 */
package uk.gov.ralvavo.ptcalc.common.presentation.ratings;

import Y6.d_2;

import a9.e_2;

import android.content.SharedPreferences;

import app.clock.SystemClock2;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;

import preferences.PreferencesStore;

import rating.RateAppResult;
import rating.ReviewSkipped;

public final class RateAppService {
    public final RateAppResult ratingConfig;
    public final PreferencesStore preferencesStore;
    public final SystemClock2 systemTime;

    public RateAppService(RateAppResult ratingConfig, PreferencesStore preferencesStore, SystemClock2 systemTime) {
        d_2.v(systemTime, "systemTime");
        this.ratingConfig = ratingConfig;
        this.preferencesStore = preferencesStore;
        this.systemTime = systemTime;
    }

    public final Object getReviewStatus(RateAppService$Trigger trigger, Continuation continuation) {
        String tag = trigger.tag;
        PreferencesStore preferencesStore = this.preferencesStore;
        preferencesStore.getClass();
        d_2.v(tag, "tag");
        SharedPreferences sharedPreferences = preferencesStore.sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The counter is raised on every call, even on calls that end up skipped; with threshold
        // 3, the first two calls skip and the third reaches the final block.
        editor.putInt(tag.concat("_times_shown"), sharedPreferences.getInt(tag.concat("_times_shown"), 0) + 1);
        // apply updates the in-memory values at once, so the read at the threshold check sees the
        // new count.
        editor.apply();
        // The value -1 marks that no deferral has been stored.
        long lastDeferredMillis = sharedPreferences.getLong("last_deferred_date", -1L);
        Calendar lastDeferred = lastDeferredMillis == -1 ? null : e_2.e1(lastDeferredMillis);
        if (lastDeferred != null) {
            Calendar calendar = Calendar.getInstance();
            this.systemTime.getClass();
            calendar.setTime(new Date());
            if (e_2.X(calendar, lastDeferred) < 30) {
                return ReviewSkipped.INSTANCE;
            }
        }
        String triggerTag = trigger.tag;
        d_2.v(triggerTag, "tag");
        if (sharedPreferences.getInt(triggerTag.concat("_times_shown"), 0) < trigger.threshold) {
            return ReviewSkipped.INSTANCE;
        }
        return d_2.B(new RateAppService$getReviewStatus$2(trigger, this, null), continuation);
    }
}
