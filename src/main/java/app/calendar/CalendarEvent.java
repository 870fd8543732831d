/*
 * Holds one calendar entry to offer the user: a string resource id for its title, the day it falls
 * on, and whether it recurs yearly. As a value type, equals, hashCode and toString all read the
 * same three fields.
 */
package app.calendar;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class CalendarEvent {

    public final int titleResId;
    /**
     * Calendar is mutable, so changing it after the event is placed in a hash-based collection
     * changes its hashCode and equality.
     */
    public final Calendar eventDate;
    public final boolean repeatsAnnually;

    public CalendarEvent(int title, Calendar date, boolean repeats) {
        this.titleResId = title;
        this.eventDate = date;
        this.repeatsAnnually = repeats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEvent)) {
            return false;
        }
        CalendarEvent event = (CalendarEvent) other;
        if (this.titleResId != event.titleResId || !Intrinsics.areEqual(this.eventDate, event.eventDate) || this.repeatsAnnually != event.repeatsAnnually) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.titleResId) * 31;
        // Example: title 1, a date hashing to 0 and repeats false give (31 + 0) * 31 + 1237 =
        // 2198, since Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.repeatsAnnually) + ((this.eventDate.hashCode() + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CalendarEvent(title=");
        stringBuilder.append(this.titleResId);
        stringBuilder.append(", eventDate=");
        stringBuilder.append(this.eventDate);
        stringBuilder.append(", repeatsAnnually=");
        return BundleUtils.appendValue(stringBuilder, this.repeatsAnnually, ")");
    }
}
