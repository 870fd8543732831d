/*
 * Checks whether the app may post notifications, and posts notifications that open MainActivity
 * when tapped. The two methods are independent: showNotification never consults
 * areNotificationsEnabled, so a caller that wants to honour that check runs it first.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.notification

import android.app.AppOpsManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.lang.reflect.InvocationTargetException
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

open class NotificationManager(
    private val context: Context
) {

    /**
     * Below API 24, any failure of the reflective lookup counts as enabled. False comes only from
     * a checked app-ops mode other than MODE_ALLOWED.
     */
    open fun areNotificationsEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // API 24+ can ask the system directly
            manager.areNotificationsEnabled()
        } else { // Otherwise, ask the app-ops service via reflection
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            var appInfo: ApplicationInfo? = context.getApplicationInfo()
            val pkg = context.getApplicationContext().getPackageName()
            val uid = appInfo!!.uid
            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                // The field is static, so the argument passed to get is ignored and the value is
                // read from the class itself.
                val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")[Int::class.javaObjectType] as Int
                (checkOpNoThrowMethod.invoke(appOps, opPostNotificationValue, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED
            } catch (ignored: ClassNotFoundException) {
                true
            } catch (ignored: NoSuchMethodException) {
                true
            } catch (ignored: NoSuchFieldException) {
                true
            } catch (ignored: InvocationTargetException) {
                true
            } catch (ignored: IllegalAccessException) {
                true
            } catch (ignored: RuntimeException) {
                true
            }
        }
    }

    /**
     * id identifies the notification, so a later call with the same id replaces the one already
     * shown. uri becomes the intent's data, and channelId is also sent as the androidChannel
     * extra.
     */
    fun showNotification(id: Int, title: String, text: String?, channelId: String, uri: Uri?) {
        val intent = Intent(context, MainActivity::class.java)
        intent.data = uri
        // Reuse an existing MainActivity instead of starting another one on top of it
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("androidChannel", channelId)
        val builder = NotificationCompat.Builder(context, channelId)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0))
        builder.setSmallIcon(2131231135)
        // Tapping the notification also dismisses it.
        builder.setAutoCancel(true)
        val notification: Notification = builder.build()
        val manager = ContextCompat.getSystemService(context, android.app.NotificationManager::class.java)
        // If the system service is unavailable, nothing is posted and no error is raised.
        manager?.notify(id, notification)
    }
}
