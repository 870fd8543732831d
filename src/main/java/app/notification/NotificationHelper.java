package app.notification;

import runtime.Intrinsics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import notifications.ExpandedTextStyle;
import notifications.NotificationAccess;
import notifications.NotificationBuilder;
import notifications.NotificationManagerHolder;

import compat.ContextCompat;
import compat.ContextUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.e_2;

import text.ranges.StringReplacer;

import app.util.CompatHelpers;

import tracking.AnalyticsTracker;

import uk.gov.ralvavo.ptcalc.R$drawable;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity;

public class NotificationHelper {
    public final Context context;
    public final NotificationDeps deps;

    public NotificationHelper(Context context, NotificationDeps notificationDeps) {
        this.context = context;
        this.deps = notificationDeps;
    }

    public final boolean areNotificationsEnabled() {
        return NotificationAccess.areEnabled(new NotificationManagerHolder(context).manager);
    }

    /**
     * num1 is the notification id, str the title, str2 the body, str3 the channel id, str4 is
     * checked for audit keywords, and map supplies extra string intent extras.
     */
    public final void showNotification(int num1, String str, String str2, String str3, Uri uri, String str4, Map map) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setData(uri);
        // Together with the uri and extras, this intent opens SplashActivity when the notification
        // is tapped.
        intent.setFlags(603979776);
        intent.putExtra("androidChannel", str3);
        if (map != null) {
            // Every key and value is cast to String, so other types fail with ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                intent.putExtra((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // From API 31 the PendingIntent flags include a mutability flag, which that platform level
        // requires.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
        NotificationBuilder builder = new NotificationBuilder(context, str3);
        builder.contentTitle = NotificationBuilder.limitLength(str);
        builder.contentText = NotificationBuilder.limitLength(str2);
        builder.contentIntent = activity;
        // Each notification sets its own small icon because the system rejects a notification
        // without one.
        builder.notification.icon = R$drawable.hmrc_tudor_crown_small_notification_icon;
        ExpandedTextStyle style = new ExpandedTextStyle();
        style.bigText = NotificationBuilder.limitLength(str2);
        builder.setStyle(style);
        // The child and the summary must share this group key so they are shown together.
        builder.groupKey = "HMRC_Group_Notifications";
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Summary notification for the notification group
        NotificationBuilder summaryBuilder = new NotificationBuilder(context, str3);
        summaryBuilder.notification.icon = R$drawable.hmrc_tudor_crown_small_notification_icon;
        ExpandedTextStyle summaryStyle = new ExpandedTextStyle();
        summaryStyle.bigText = NotificationBuilder.limitLength(str2);
        summaryBuilder.setStyle(summaryStyle);
        summaryBuilder.groupKey = "HMRC_Group_Notifications";
        summaryBuilder.groupSummary = true;
        Notification summaryNotification = summaryBuilder.build();
        Intrinsics.checkNotNullExpressionValue(summaryNotification, "build(...)");
        NotificationDeps notificationDeps = this.deps;
        // Only when str4 contains "secure-messages" or "mfa" are the audit, event and tracker
        // analytics recorded, before posting.
        if (StringReplacer.contains(str4, "secure-messages", false) || StringReplacer.contains(str4, "mfa", false)) {
            LinkedHashMap auditDetails = e_2.q1(new Pair("nino status", "sent"));
            notificationDeps.audit.logEventWithDetails(auditDetails, "PushNotification", "viewAccessCode");
            notificationDeps.eventAnalytics.logParamEvent("alert_shown", CompatHelpers.singletonMap("alert_type", "view access code"));
            AnalyticsTracker.trackEvent(notificationDeps.analytics, "notification", "alert shown", "view access code");
        }
        Object lock = ContextCompat.lock;
        NotificationManager notificationManager = ContextUtils.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            // Nothing is posted or reported as failed when the manager is unavailable.
            notificationManager.notify(num1, notification);
            // The summary always uses id 0, so a child posted with num1 = 0 is replaced by it.
            notificationManager.notify(0, summaryNotification);
        }
    }
}
