/*
 * Reports PAYE summary period choices to two analytics clients. trackFilterSelected turns a
 * filter's ordinal into a readable period label and passes it to trackTimePeriodTap, which logs
 * one tap action and one select event carrying that label.
 */
package paye.summary;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.ExtendedAnalyticsLogger;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.employmentsummary.PayeSummaryFilter;

public final class PayeSummaryAnalytics {

    public final AnalyticsClient analyticsClient;

    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public PayeSummaryAnalytics(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient) {
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
    }

    /**
     * Each call logs twice: a tap action on the paye summary screen, and a select event whose
     * parameters name the section, the screen, the picker button and the chosen label.
     */
    public final void trackTimePeriodTap(String timePeriod) {
        this.analyticsClient.logAction("paye summary", "tap", timePeriod);
        Map map = MapsKt.mapOf(new Pair("app_section", "paye"), new Pair("screen_name", "paye summary"), new Pair("button_name", "time period picker"), new Pair("button_label", timePeriod));
        this.eventAnalyticsClient.logParamEvent("select", map);
    }

    /**
     * Ordinals 0 to 3 map to since 6 April, last 7 days, this month and last 30 days; any higher
     * ordinal logs nothing.
     */
    public final void trackFilterSelected(PayeSummaryFilter selection) {
        int ordinal = selection.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    trackTimePeriodTap("last 30 days");
                    return;
                }
                trackTimePeriodTap("this month");
                return;
            }
            trackTimePeriodTap("last 7 days");
            return;
        }
        trackTimePeriodTap("since 6 April");
    }
}
