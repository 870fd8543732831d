package uk.gov.ralvavo.ptcalc.start

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.AppTestRunner
import app.storage.SelfAssessmentReminderSettings
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationFragment
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationFragment

/**
 * Job 67's set-reminder through the program's way in: the Self Assessment summary's "set reminders", the 31 January
 * deadline, its "set a reminder": the four reminders before it; one turned on is stored and its alarm set.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class SelfAssessmentSetReminderTest {

    /** The summary's "Set reminders": the reminders screen. */
    private fun reminders(): FragmentActivity {
        val activity = selfAssessmentSummary()
        Launch.settle { Launch.texts(activity).contains("£850.25") }
        tapText(activity.window.decorView, "Set reminders")
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentNotificationFragment && it.view != null } }
        return activity
    }

    /** A deadline's row on the reminders screen: its deadline page. */
    private fun deadline(activity: FragmentActivity, row: Int) {
        Launch.screens(activity).single { it is SelfAssessmentNotificationFragment }.requireView().findViewById<View>(row).performClick()
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentDeadlineFragment && it.view != null } }
    }

    private fun setReminder(): FragmentActivity {
        val activity = reminders()
        deadline(activity, R.id.january_summary_row)
        Launch.screens(activity).single { it is SelfAssessmentDeadlineFragment }.requireView().findViewById<View>(R.id.set_notification_button).performClick()
        Launch.settle { Launch.screens(activity).any { it is SelfAssessmentSetNotificationFragment && it.view != null } }
        return activity
    }

    private fun sixtyDaysSwitch(activity: FragmentActivity): CompoundButton =
        Launch.screens(activity).single { it is SelfAssessmentSetNotificationFragment }.requireView()
            .findViewById<View>(R.id.sixty_days_switch_row).findViewById(R.id.switch_row_switch)

    private fun alarms() = shadowOf(Launch.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun aReminderTurnedOnIsStoredAndItsAlarmSet() {
        val activity = setReminder()
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).containsAll(
            listOf("60 days before 31 January", "30 days before 31 January", "14 days before 31 January", "7 days before 31 January")))

        sixtyDaysSwitch(activity).performClick()
        Launch.settle()

        val settings = Launch.graph.pushSettingsRepositoryProvider.get() as SelfAssessmentReminderSettings
        assertTrue(settings.preferences.getBoolean("saSixtyDaysBeforeJanReminders", false))
        assertTrue(sixtyDaysSwitch(activity).isChecked)
        // one alarm, on the day 60 days before the next 31 January
        val at = Calendar.getInstance().apply { timeInMillis = alarms().single().triggerAtTime }
        val now = Calendar.getInstance()
        val expected = (now.get(Calendar.YEAR)..now.get(Calendar.YEAR) + 2).map { year ->
            Calendar.getInstance().apply { set(year, Calendar.JANUARY, 31); add(Calendar.DAY_OF_YEAR, -60) }
        }.first { it.after(now) }
        assertEquals(listOf(expected.get(Calendar.YEAR), expected.get(Calendar.DAY_OF_YEAR)), listOf(at.get(Calendar.YEAR), at.get(Calendar.DAY_OF_YEAR)))
    }

    /** Back on the summary after a reminder is turned on: its card offers to manage the reminders (it still said set them). */
    @Test
    fun backOnTheSummaryTheCardManagesTheReminderSet() {
        val activity = setReminder()
        sixtyDaysSwitch(activity).performClick()
        Launch.settle()
        repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); Launch.settle() }
        Launch.settle { Launch.texts(activity).contains("£850.25") } // the summary fetched again, its card shown with it
        assertTrue(Launch.texts(activity).toString(), Launch.texts(activity).contains("Manage reminders") &&
            !Launch.texts(activity).contains("Set reminders"))
    }

    /**
     * The reminder's alarm goes off (its broadcast, as the alarm service sends it): the Self Assessment deadline
     * notification is shown and the alarm set again; after a restart (alarms gone) the boot broadcast sets it again.
     */
    @Test
    fun theRemindersAlarmShowsTheNotificationAndABootSetsItAgain() {
        val activity = setReminder()
        sixtyDaysSwitch(activity).performClick()
        Launch.settle()
        val alarm = alarms().single()
        alarm.operation!!.send()
        Launch.settle()
        val shown = shadowOf(Launch.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .map { shadowOf(it).contentTitle?.toString() to shadowOf(it).contentText?.toString() }
        assertTrue(shown.toString(), shown.contains("60 days until the Self Assessment deadline" to
            "Make sure you have sent your tax return and paid any tax you owe by the deadline."))
        assertEquals(1, alarms().size)

        (Launch.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarms().single().operation!!)
        assertTrue(alarms().isEmpty())
        Launch.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(Launch.app.packageName))
        Launch.settle()
        // the same reminder again (its time is taken from the clock as it is set)
        assertTrue(Math.abs(alarm.triggerAtTime - alarms().single().triggerAtTime) < 60 * 60 * 1000)
    }

    /** Notifications off for the app: the screen asks for them; a reminder turned on is not kept and no alarm is set. */
    @Test
    fun withNotificationsOffNoReminderIsKept() {
        shadowOf(Launch.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val activity = setReminder()
        Launch.settle { Launch.screens(activity).any { it is DialogFragment && it.dialog != null } }
        val dialog = Launch.screens(activity).filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        assertTrue(Launch.texts(dialog).toString(), Launch.texts(dialog).contains("Turn on notifications"))
        tapText(dialog, "Maybe later")
        Launch.settle()

        sixtyDaysSwitch(activity).performClick()
        Launch.settle()
        val settings = Launch.graph.pushSettingsRepositoryProvider.get() as SelfAssessmentReminderSettings
        assertFalse(settings.isAnyReminderEnabled)
        assertFalse(sixtyDaysSwitch(activity).isChecked)
        assertTrue(alarms().toString(), alarms().isEmpty())
    }

    /** The reminders' "why are there two payment dates?" card carries its label; tapped, the payments on account explained. */
    @Test
    fun theRemindersWhyTwoDatesCard() {
        val activity = reminders()
        tapText(Launch.screens(activity).single { it is SelfAssessmentNotificationFragment }.requireView(), "Why are there two payment dates?")
        Launch.settle { Launch.screens(activity).any { it is DialogFragment && it.dialog != null } }
        val dialog = Launch.screens(activity).filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        assertTrue(Launch.texts(dialog).toString(), Launch.texts(dialog).contains(
            "You may have to make payments on account towards next year's bill, due by 31 January and 31 July."))
    }

    /** The 31 July deadline's "add to calendar", a calendar app on the device: a yearly all-day event on 31 July, so named. */
    @Test
    fun theJulyDeadlineAddedToTheCalendar() {
        val event = addTheJulyDeadline()
        assertEquals(CalendarContract.Events.CONTENT_URI, event.data)
        assertEquals("Self Assessment: payment on account deadline", event.getStringExtra("title"))
        assertTrue(event.getBooleanExtra("allDay", false))
        assertEquals("FREQ=YEARLY", event.getStringExtra("rrule"))
        val begins = Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).apply { timeInMillis = event.getLongExtra("beginTime", 0) }
        assertEquals(Calendar.JULY, begins.get(Calendar.MONTH))
        assertEquals(31, begins.get(Calendar.DAY_OF_MONTH))
    }

    /** On a device west of UTC the event still ends on 31 July in London, after it begins. */
    @Test
    fun theJulyDeadlineAddedToTheCalendarWestOfUtc() {
        Launch.inZone("America/New_York") {
            val event = addTheJulyDeadline()
            val ends = Calendar.getInstance(TimeZone.getTimeZone("Europe/London")).apply { timeInMillis = event.getLongExtra("endTime", 0) }
            assertEquals(31, ends.get(Calendar.DAY_OF_MONTH))
            assertTrue(event.getLongExtra("endTime", 0) > event.getLongExtra("beginTime", 0))
        }
    }

    /** The 31 July deadline's "add to calendar" tapped with a calendar app on the device: the insert it starts. */
    private fun addTheJulyDeadline(): Intent {
        val activity = reminders()
        deadline(activity, R.id.july_summary_row)
        val calendarApp = ComponentName("calendar", "calendar.NewEvent")
        shadowOf(activity.packageManager).addActivityIfNotPresent(calendarApp)
        shadowOf(activity.packageManager).addIntentFilterForActivity(calendarApp, IntentFilter(Intent.ACTION_INSERT).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
            addDataAuthority(CalendarContract.AUTHORITY, null)
        })
        tapText(Launch.screens(activity).single { it is SelfAssessmentDeadlineFragment }.requireView(), "Add to calendar")
        return shadowOf(activity.application).nextStartedActivity
    }
}
