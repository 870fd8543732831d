/*
 * Pushes a Calendar forward one hour at a time while minutesBetween puts it 0 to 59 minutes from
 * any normalized blocked time. The blocked times are epoch millis held as values in the inherited
 * entries map, and the same Calendar is changed in place and returned.
 */
package app.time;

import storage.MapBackedStore;
import util.AppUtils;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

public final class SkippedHourAdjuster extends MapBackedStore {

    public final Calendar adjustForBlockedHours(Calendar cal) {
        boolean wasBlocked = false;
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.entries.entrySet()) {
            Calendar blockedTime = AppUtils.calendarFromMillis(((Number) entry.getValue()).longValue());
            AppUtils.normalizeCalendar(blockedTime);
            int diff = AppUtils.minutesBetween(cal, blockedTime);
            if (diff >= 0 && diff < 60) {
                wasBlocked = true;
            }
        }
        if (wasBlocked) {
            // Field 10 is Calendar.HOUR, so this adds one hour and then reruns the check over all
            // entries.
            cal.add(10, 1);
            return adjustForBlockedHours(cal);
        }
        return cal;
    }
}
