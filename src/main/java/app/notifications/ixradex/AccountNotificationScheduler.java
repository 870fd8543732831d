/*
 * Posts one notification on the channel whose id comes from a string resource, carrying the HTS
 * deep link URI, by handing everything to the inherited showNotification.
 */
package app.notifications.ixradex;

import android.content.Context;
import android.net.Uri;

import app.notification.NotificationDeps;
import app.notification.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class AccountNotificationScheduler extends NotificationHelper {

    /**
     * Kept here so sendNotification can read the channel id string resource.
     */
    public final Context context3;

    public AccountNotificationScheduler(Context context, NotificationDeps notificationDeps) {
        super(context, notificationDeps);
        this.context3 = context;
    }

    /**
     * The argument order differs from showNotification's: n goes first, then message and
     * bottomMessage, and the last two arguments are always null.
     */
    public final void sendNotification(String message, int n, String bottomMessage) {
        Uri uri = DeepLinkDestination.HTS.getDeepLinkUri();
        String notificationChannelId = context3.getString(R.string.notification_channel_id_help_to_save);

        // A null channel id throws here, naming the getString call, before showNotification runs.
        Intrinsics.checkNotNullExpressionValue(notificationChannelId, "getString(...)");
        showNotification(n, message, bottomMessage, notificationChannelId, uri, null, null);
    }
}
