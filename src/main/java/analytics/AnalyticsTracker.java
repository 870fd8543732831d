package analytics;

import app.analytics.GtmScreenTracker;

import com.google.android.gms.analytics.HitBuilders;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import uk.gov.ralvavo.ptcalc.app.analytics.AnalyticsClient;

/**
 * Calendar and analytics helpers the launch, inbox, advert and tracking code share (the R8-merged
 * statics holder their calls name).
 */
public final class AnalyticsTracker {

    /**
     * A calendar set to the given time in milliseconds since the epoch.
     */
    public static Calendar toCalendar(Long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Whole days from {@code since} to {@code now}; negative when {@code since} is later.
     */
    public static int daysBetween(Calendar now, Calendar since) {
        return (int) TimeUnit.MILLISECONDS.toDays(now.getTimeInMillis() - since.getTimeInMillis());
    }

    /**
     * Sends a Google Analytics event (category, action and, when given, label) with the tracker's
     * custom dimensions, unless tracking is off for a demo account. The client is the screen
     * tracker every caller hands in.
     */
    public static void trackEvent(AnalyticsClient client, String category, String action, String label) {
        GtmScreenTracker screenTracker = (GtmScreenTracker) client;
        if (!screenTracker.isTrackingEnabled()) {
            return;
        }
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder().setCategory(category).setAction(action);
        if (label != null) {
            event.setLabel(label);
        }
        screenTracker.addCustomDimensions(event);
        screenTracker.tracker.send(event.build());
    }
}
