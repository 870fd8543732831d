package app.analytics4;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbd;

import app.util.CompatHelpers;

/**
 * Fields are typed Object but always hold String, String and Bundle; accessors cast them back.
 */
public final class EventRecord {
    public final Object name;
    public final Object origin;
    public final Object params;
    public final long timestamp;

    /**
     * Constructs a new event.
     *
     * @param name name of the event
     * @param origin origin of the event
     * @param timestamp time of the event
     * @param paramsBundle extra parameters supplied with the event
     */
    public EventRecord(String name, String origin, long timestamp, Bundle paramsBundle) {
        this.name = name;
        this.origin = origin;
        this.params = paramsBundle;
        this.timestamp = timestamp;
    }

    /**
     * Copies the event's name, origin, timestamp and a Bundle from its parameter holder.
     */
    public static EventRecord fromEvent(zzbd event) {
        String name = event.y;
        Bundle params = event.z.m();
        long timestamp = event.B;
        String origin = event.A;
        return new EventRecord(name, origin, timestamp, params);
    }

    /**
     * Wraps a new Bundle copied from params, so later edits to the returned event do not touch
     * this record.
     */
    public final zzbd toEvent() {
        return new zzbd((String) name, new zzbc(new Bundle((Bundle) params)), (String) origin, timestamp);
    }

    @Override
    public final String toString() {
        String originStr = (String) origin;
        String nameStr = (String) name;
        // String.valueOf prints "null" when no params were supplied instead of throwing.
        String paramsStr = String.valueOf((Bundle) params);
        // Produces text like "origin=app,name=purchase,params=Bundle[...]".
        return CompatHelpers.concatFive("origin=", originStr, ",name=", nameStr, ",params=").append(paramsStr).toString();
    }
}
