/*
 * Reads and writes HtsAccountAdvert dates and the current advert key in SharedPreferences, storing
 * times as epoch milliseconds; 0 or an absent key means no date. recordShown marks an advert as
 * current and sets its shown date only once. HtsAdvertManager reads these dates to expire adverts
 * and to decide when reminders are due.
 */
package advert2;

import android.content.SharedPreferences;

import app.clock.SystemClock2;

import java.util.Calendar;
import java.util.Date;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;

import kotlin.jvm.internal.Intrinsics;

public final class HtsAdvertPreferences {
    public final SharedPreferences preferences;
    public final SystemClock2 timeSource;

    public HtsAdvertPreferences(SharedPreferences preferences, SystemClock2 timeSource) {
        this.preferences = preferences;
        this.timeSource = timeSource;
    }

    public final Date getDate(String key) {
        long millis = this.preferences.getLong(key, 0L);
        // getLong defaults to 0 for a missing key, so a missing value and a stored zero both
        // return null.
        if (millis == 0) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.getTime();
    }

    public final Date getClosedDate(HtsAccountAdvert advert) {
        Intrinsics.checkNotNullParameter(advert, "advert");

        String key;
        // Only ordinals 3 and 4 have a closed-date key here; every other advert returns null
        // without reading preferences.
        switch (advert.ordinal()) {
            case 3:
                key = "htsAdvert1ClosedDate";
                break;
            case 4:
                key = "htsAdvert2ClosedDate";
                break;
            default:
                return null;
        }

        long millis = this.preferences.getLong(key, 0L);
        if (millis == 0) return null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.getTime();
    }

    public final void recordShown(HtsAccountAdvert advert) {
        SharedPreferences prefs = this.preferences;

        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("htsAdvertCurrent", advert.key);
        edit.apply();

        int i = advert.ordinal();
        String key = i != 2 ? (i != 3 ? "htsAdvert3ShownDate" : "htsAdvert2ShownDate") : "htsAdvert1ShownDate";

        this.timeSource.getClass();
        Date now = new Date();

        // The shown date is written only when none is stored, so repeated calls keep the first
        // display time, which the 23-day expiry in HtsAdvertManager counts from.
        if (prefs.getLong(key, 0L) == 0) {
            SharedPreferences.Editor edit2 = prefs.edit();
            edit2.putLong(key, now.getTime());
            edit2.apply();
        }
    }
}
