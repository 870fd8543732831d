/*
 * Decides which HtsAccountAdvert to show and when, using dates that HtsAdvertPreferences keeps in
 * SharedPreferences. resolveAdvert walks a fixed order: FIRST_PAYMENT, then MAXIMISE_YOUR_BONUS,
 * then SET_UP_STANDING_ORDER, then null. getCurrentAdvert expires an advert once its recorded
 * shown date is more than 23 days away. It does this by calling markClosed, which stamps a closed
 * date and moves the stored current advert key on to the next advert. isReminderDue reads a closed
 * date back and reports true once it is at least 7 days away.
 */
package advert2;

import analytics.AnalyticsTracker;

import android.content.SharedPreferences;

import app.clock.SystemClock2;

import app.bridadex.BridaDexStore;

import java.util.Calendar;
import java.util.Date;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;

import kotlin.jvm.internal.Intrinsics;

public final class HtsAdvertManager {
    public final BridaDexStore clock;
    public final HtsAdvertPreferences preferences;
    public final SystemClock2 timeSource;

    public HtsAdvertManager(
            BridaDexStore clock,
            HtsAdvertPreferences preferences,
            SystemClock2 timeSource) {
        this.clock = clock;
        this.preferences = preferences;
        this.timeSource = timeSource;
    }

    // Next advert in the sequence; null once the last one is done
    public static HtsAccountAdvert resolveAdvert(HtsAccountAdvert advert) {
        // A null advert means none has been shown yet, so the sequence starts at FIRST_PAYMENT.
        if (advert == null) {
            return HtsAccountAdvert.FIRST_PAYMENT;
        }
        int i = advert == null ? -1
                : HtsAccountAdvertOrdinalMap.$SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$advert$HtsAccountAdvert[advert.ordinal()];
        // Case 1 leads to MAXIMISE_YOUR_BONUS, case 2 to SET_UP_STANDING_ORDER, and case 3 ends
        // the sequence with null; any advert with case 0 is returned unchanged.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return advert;
                }
                return null;
            }
            return HtsAccountAdvert.SET_UP_STANDING_ORDER;
        }
        return HtsAccountAdvert.MAXIMISE_YOUR_BONUS;
    }

    public final boolean isReminderDue(HtsAccountAdvert advert) {
        HtsAdvertPreferences preferences = this.preferences;
        Date closedDate = preferences.getClosedDate(advert);
        boolean isDue = false;
        // No stored closed date means the advert was never closed here, so no reminder is due.
        if (closedDate == null) {
            return false;
        }

        Calendar now = Calendar.getInstance();
        // getClass throws NullPointerException when timeSource is null; the current time itself
        // comes from new Date().
        this.timeSource.getClass();
        now.setTime(new Date());

        Calendar closeLast = Calendar.getInstance();
        Date closedDate2 = preferences.getClosedDate(advert);
        Intrinsics.checkNotNull(closedDate2);
        closeLast.setTime(closedDate2);

        // The closed date is read a second time; the result is true when
        // AnalyticsTracker.daysBetween of now and that date gives 7 or more.
        if (AnalyticsTracker.daysBetween(now, closeLast) >= 7) {
            isDue = true;
        }
        return isDue;
    }

    public final void markClosed(HtsAccountAdvert advert) {
        Intrinsics.checkNotNullParameter(advert, "advert");
        HtsAdvertPreferences preferences = this.preferences;
        preferences.getClass();
        // Ordinal 2 writes htsAdvert1ClosedDate, ordinal 3 writes htsAdvert2ClosedDate, and every
        // other ordinal writes htsAdvert3ClosedDate.
        int i = advert.ordinal();
        String key = i != 2 ? i != 3 ? "htsAdvert3ClosedDate" : "htsAdvert2ClosedDate" : "htsAdvert1ClosedDate";

        SharedPreferences prefs = preferences.preferences;
        SharedPreferences.Editor edit = prefs.edit();
        preferences.timeSource.getClass();
        // The date is stored as epoch milliseconds, which HtsAdvertPreferences reads back as a
        // Date, treating 0 as no date.
        edit.putLong(key, new Date().getTime());
        edit.apply();

        // After closing, htsAdvertCurrent holds the next advert's key, or 0 when
        // SET_UP_STANDING_ORDER was closed and resolveAdvert returned null. Both editors use
        // apply, so the writes reach disk asynchronously.
        HtsAccountAdvert nextAdvert = resolveAdvert(advert);
        SharedPreferences.Editor edit2 = prefs.edit();
        edit2.putInt("htsAdvertCurrent", nextAdvert != null ? nextAdvert.key : 0);
        edit2.apply();
    }

    public final HtsAccountAdvert getCurrentAdvert(HtsAccountAdvert advert) {
        HtsAdvertPreferences preferences = this.preferences;
        preferences.getClass();
        Intrinsics.checkNotNullParameter(advert, "advert");

        int i = advert.ordinal();
        // Uses the same ordinal-to-key pattern as markClosed, here for the shown date that
        // recordShown sets on first display.
        String key = i != 2 ? i != 3 ? "htsAdvert3ShownDate" : "htsAdvert2ShownDate" : "htsAdvert1ShownDate";

        Date shownDate = preferences.getDate(key);
        if (shownDate != null) {
            Calendar now = Calendar.getInstance();
            this.timeSource.getClass();
            now.setTime(new Date());

            Calendar shownCal = Calendar.getInstance();
            shownCal.setTime(shownDate);

            // Example: if FIRST_PAYMENT was first shown more than 23 days earlier by daysBetween,
            // it is closed and MAXIMISE_YOUR_BONUS is returned. With no shown date, or 23 days or
            // fewer, the input advert comes back. After the last advert the result can be null.
            if (AnalyticsTracker.daysBetween(now, shownCal) > 23) {
                markClosed(advert);
                return resolveAdvert(advert);
            }
        }
        return advert;
    }
}
