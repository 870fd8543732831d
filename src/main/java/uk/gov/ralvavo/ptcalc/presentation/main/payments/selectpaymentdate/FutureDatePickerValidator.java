/*
 * Restricts a Material date picker to days between a minimum and a maximum instant, with both ends
 * inclusive, and writes the two bounds to a Parcel so the validator can be rebuilt.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.payments.selectpaymentdate;

import parcel.ParcelableCreator;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import dates.DateUtils;

public final class FutureDatePickerValidator implements CalendarConstraints.DateValidator {
    /**
     * Android's Parcelable contract needs this static creator. writeToParcel writes min and then
     * max, so anything reading the parcel must take the two longs in that same order.
     */
    public static final Parcelable.Creator<FutureDatePickerValidator> CREATOR = new ParcelableCreator(8);
    public final long maxDateMillis;
    public final long minDateMillis;

    public FutureDatePickerValidator(long minDateMillis, long maxDateMillis) {
        this.minDateMillis = minDateMillis;
        this.maxDateMillis = maxDateMillis;
    }

    @Override
    public final int describeContents() { return 0; }

    @Override public final boolean isValid(long specifiedDate) {
        Calendar minDateCal = DateUtils.toCalendar(new Date(minDateMillis));
        // clearTime and the HOUR_OF_DAY reset (Calendar field 11) move the minimum back to the
        // start of its day, so a minimum set later in the day still admits that day. The maximum
        // keeps its time of day.
        AnalyticsTracker.clearTime(minDateCal);
        minDateCal.set(11, 0);
        Calendar maxDateCal = DateUtils.toCalendar(new Date(maxDateMillis));
        // The picker's day comes as its midnight in UTC: compared as the start of that day here.
        long localDay = specifiedDate - TimeZone.getDefault().getOffset(specifiedDate);
        // Example at UTC+1: the offset is 3,600,000, so a picker value of UTC midnight M becomes M
        // - 3,600,000, which is local midnight of the same date. It passes only if it lies at or
        // after the trimmed minimum and at or before the maximum instant.
        return localDay >= minDateCal.getTimeInMillis() && localDay <= maxDateCal.getTimeInMillis();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(minDateMillis);
        out.writeLong(maxDateMillis);
    }
}
