/*
 * Posts a grouped notification that opens the splash activity with the given link and extras when
 * tapped, and reports some alert types to three analytics clients. showNotification builds the tap
 * intent and wraps it in a pending intent keyed by the notification id. It then builds the child
 * notification and a group summary on the same channel, logs analytics when the text matches, and
 * posts both through the system notification manager. The analytics clients come from the
 * NotificationDeps passed in at construction.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import app.util.CompatHelpers;

import analytics.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity;

public class NotificationHelper {
    public final Context context;
    public final NotificationDeps deps;

    public NotificationHelper(Context context, NotificationDeps notificationDeps) {
        this.context = context;
        this.deps = notificationDeps;
    }

    public final boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * num1 serves as both the notification id and the pending intent request code. str and str2
     * become the title and body, str3 the channel id and an extra, uri the intent data, str4 the
     * text checked for analytics, and map a set of extra string pairs.
     */
    public final void showNotification(int num1, String str, String str2, String str3, Uri uri, String str4, Map map) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setData(uri);
        // SINGLE_TOP with CLEAR_TOP reuses a splash activity already on top of the task instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("androidChannel", str3);
        // Keys and values are cast to String, so the map must hold only strings; a null map adds
        // no extras.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Using num1 as the request code keeps pending intents for different ids apart.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id. From API 31
        // a mutability flag must be given, so IMMUTABLE is added there.
        PendingIntent activity = PendingIntent.getActivity(context, num1, intent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, str3);
        builder.setContentTitle(str);
        builder.setContentText(str2);
        builder.setContentIntent(activity);
        builder.setSmallIcon(R.drawable.hmrc_tudor_crown_small_notification_icon);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(str2);
        builder.setStyle(style);
        // The child and the summary share this group key, so the system bundles them together.
        builder.setGroup("HMRC_Group_Notifications");
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Summary notification for the notification group
        NotificationCompat.Builder summaryBuilder = new NotificationCompat.Builder(context, str3);
        summaryBuilder.setSmallIcon(R.drawable.hmrc_tudor_crown_small_notification_icon);
        NotificationCompat.BigTextStyle summaryStyle = new NotificationCompat.BigTextStyle();
        summaryStyle.bigText(str2);
        summaryBuilder.setStyle(summaryStyle);
        summaryBuilder.setGroup("HMRC_Group_Notifications");
        summaryBuilder.setGroupSummary(true);
        Notification summaryNotification = summaryBuilder.build();
        Intrinsics.checkNotNullExpressionValue(summaryNotification, "build(...)");
        NotificationDeps notificationDeps = this.deps;
        // Matching is case-sensitive (ignoreCase is false). A str4 containing either substring
        // logs one audit event and two analytics events before anything is posted; a null str4
        // skips this step.
        if (str4 != null && (StringsKt.contains(str4, "secure-messages", false) || StringsKt.contains(str4, "mfa", false))) {
            LinkedHashMap auditDetails = MapsKt.linkedMapOf(new Pair("nino status", "sent"));
            notificationDeps.audit.logEventWithDetails(auditDetails, "PushNotification", "viewAccessCode");
            notificationDeps.eventAnalytics.logParamEvent("alert_shown", CompatHelpers.singletonMap("alert_type", "view access code"));
            AnalyticsTracker.trackEvent(notificationDeps.analytics, "notification", "alert shown", "view access code");
        }
        // If the service lookup returns null, nothing is posted, but any analytics above have
        // already been logged.
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.notify(num1, notification);
            // The summary uses id 0, so it is not posted when the child itself uses id 0.
            if (num1 != 0) {
                notificationManager.notify(0, summaryNotification);
            }
        }
    }
}
