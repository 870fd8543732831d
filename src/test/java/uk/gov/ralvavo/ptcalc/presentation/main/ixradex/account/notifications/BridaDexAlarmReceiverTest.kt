/*
 * Calls the alarm receiver's onReceive directly with intents carrying an id extra and an optional
 * text extra. It reads what the receiver posts from the shadow NotificationManager. The receiver's
 * injected fields are assigned by hand, so it posts through AccountNotificationScheduler with an
 * analytics client that does nothing. All calls share one notification manager, so each later
 * check looks up its notification by id.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.analytics6.AnalyticsClient
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clipboard.AlarmHelper
import app.notification.NotificationDeps
import app.notifications.ixradex.AccountNotificationScheduler
import app.storage.NotificationSettings
import app.time.SkippedHourAdjuster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.ptcalc.common.R

/** Job 85: the end-of-account reminders the alarms deliver, 55 days (with the account's end date) and 21 days before. */
@RunWith(RobolectricTestRunner::class)
class BridaDexAlarmReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of the system NotificationManager, holding each notification posted
     * during the test.
     */
    private val posted = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test
    fun eachEndOfAccountAlarmPostsItsReminderAndOneWithoutItsDatePostsNone() {
        val receiver = BridaDexAlarmReceiver().apply {
            // The fields the application component injects are handed in.
            injected = true
            alarmHelper = AlarmHelper(context, SkippedHourAdjuster())
            notificationPreferenceRepository = NotificationSettings(context.getSharedPreferences("hts", Context.MODE_PRIVATE))
            notificationManager = AccountNotificationScheduler(context, NotificationDeps(object : AnalyticsClient {
                override fun logAction(category: String, action: String, label: String?) {}
            }, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()))
        }

        // Id 55 without TEXT_EXTRA must post nothing, as the empty check right after shows.
        receiver.onReceive(context, Intent().putExtra(AlarmHelper.ID_EXTRA, 55))
        assertTrue(posted.allNotifications.isEmpty())

        // The date text fills the title's format argument; the expected title is built from the
        // same string resource with the same date, so the check follows the resource's wording.
        receiver.onReceive(context, Intent().putExtra(AlarmHelper.ID_EXTRA, 55).putExtra(AlarmHelper.TEXT_EXTRA, "1 March 2027"))
        assertEquals(context.getString(R.string.notification_help_to_save_end_of_account_54_days_reminder_title, "1 March 2027"),
            shadowOf(posted.getNotification(201155)).contentTitle.toString())

        // Id 21 is sent without text, and its expected title takes no format argument.
        receiver.onReceive(context, Intent().putExtra(AlarmHelper.ID_EXTRA, 21))
        assertEquals(context.getString(R.string.notification_help_to_save_end_of_account_21_days_reminder_title),
            shadowOf(posted.getNotification(201121)).contentTitle.toString())
    }
}
