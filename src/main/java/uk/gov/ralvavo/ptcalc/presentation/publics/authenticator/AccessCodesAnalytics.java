/*
 * Reports an access-code migration in which any of the three inputs is missing. The method builds
 * a map from field names to values and keeps the entries whose value is null. If any remain, it
 * joins their names into a space-separated message and records a RuntimeException with that
 * message through the crash-reporting client. Only the names of the missing fields go into the
 * report, not the values. When nothing is missing, nothing is recorded.
 */
package uk.gov.ralvavo.ptcalc.presentation.publics.authenticator;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import uk.gov.ralvavo.ptcalc.app.analytics.CrashReportingClient;
import analytics.CrashlyticsRecorder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class AccessCodesAnalytics {
    public final AnalyticsClient analyticsClient;
    public final AnalyticsLogger auditClient;
    public final CrashReportingClient crashReportingClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;

    public AccessCodesAnalytics(AnalyticsClient analyticsClient, ExtendedAnalyticsLogger eventAnalyticsClient, AnalyticsLogger auditClient, CrashReportingClient crashReportingClient) {
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
        this.crashReportingClient = crashReportingClient;
    }

    /**
     * Example: with secret and id null and accountName set, the missing names are joined as
     * "secret id " and trimmed to "secret id", which becomes the exception message.
     */
    public final void logAccessCodeMigrationFailure(String secret, String accountName, String id) {
        Map values = MapsKt.mapOf(new Pair<>("secret", secret), new Pair<>("accountName", accountName), new Pair<>("id", id));
        // Keep only the values that are missing
        Map<Object, Object> missingValues = new LinkedHashMap<>();
        // Entries come out in insertion order (secret, accountName, id), so the message lists
        // names in that order.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            if (((String) entry.getValue()) == null) {
                missingValues.put(entry.getKey(), entry.getValue());
            }
        }
        String missingFields;
        if (!missingValues.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            Iterator<Map.Entry<Object, Object>> it = missingValues.entrySet().iterator();
            while (it.hasNext()) {
                builder.append(it.next().getKey() + " ");
            }
            String joined = builder.toString();
            // Drop the trailing space
            int length = joined.length() - 1;
            // Taking length - 1 characters drops the final space: "secret id " has length 10, so 9
            // characters remain; the lower bound of 0 keeps take from getting a negative count.
            missingFields = StringsKt.take(joined, length < 0 ? 0 : length);
        } else {
            // Null marks the case where no field is missing, so nothing is reported.
            missingFields = null;
        }
        if (missingFields != null) {
            ((CrashlyticsRecorder) crashReportingClient).recordException(new Function0<RuntimeException>() {
                @Override
                public final RuntimeException invoke() {
                    return new RuntimeException(missingFields);
                }
            });
        }
    }
}
