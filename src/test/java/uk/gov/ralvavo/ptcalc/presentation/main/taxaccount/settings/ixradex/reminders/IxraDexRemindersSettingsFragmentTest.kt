/*
 * Builds the savings reminders settings screen over SharedPreferences-backed stores and a
 * ReminderScheduler wired to AlarmHelper, then turns on the start-of-month switch. The reminders
 * object and the preferences file are shared by the scheduler and the screen's factory, so what
 * the switch stores can be read back directly. The scheduled alarm is read from Robolectric's
 * shadow AlarmManager. The test checks the screen event logged when the screen is shown, both
 * reminder flags, and that exactly one alarm falls on day 1 of next month.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.ixradex.reminders

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import app.analytics.GtmScreenTracker
import app.analytics6.NoOpAnalyticsLogger
import app.analytics6.NoOpExtendedAnalyticsLogger
import app.clipboard.AlarmHelper
import app.ixradex.reminders.ReminderScheduler
import app.ixradex.reminders.ReminderTrackers
import app.ixradex.reminders.RemindersSettingsViewModelFactory
import app.notification.NotificationDeps
import app.notification.NotificationHelper
import app.storage.IxraDexReminderSettings
import app.storage.NotificationSettings
import app.storage.NotificationsRepository
import app.time.SkippedHourAdjuster
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.util.Calendar
import javax.inject.Provider
import language.LocalisedViewModelFactory
import localisation.LocalisationPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.gov.ralvavo.components.molecule.item.SwitchRowView
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.common.ui.ScreenHostActivity

/** Job 89: switching the start-of-month reminder on in the savings reminders' settings stores it and sets its alarm. */
@RunWith(RobolectricTestRunner::class)
class IxraDexRemindersSettingsFragmentTest {

    @Test
    fun switchingTheMonthStartReminderOnStoresItAndSetsNextMonthsAlarm() {
        val activity = Robolectric.buildActivity(ScreenHostActivity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("reminders", Context.MODE_PRIVATE)
        // The tracker keeps the name of the last event it logged, which is checked once the screen
        // is shown.
        val tracker = GtmScreenTracker(activity, NotificationsRepository())
        val reminders = IxraDexReminderSettings(preferences)
        val notifications = NotificationHelper(activity.applicationContext,
            NotificationDeps(tracker, NoOpAnalyticsLogger(), NoOpExtendedAnalyticsLogger()))
        // The reminder settings and NotificationSettings both read the same "reminders"
        // preferences file.
        val scheduler = ReminderScheduler(reminders, NotificationSettings(preferences),
            AlarmHelper(activity.applicationContext, SkippedHourAdjuster()), notifications)
        // The fragment component is not built here: the test hands the screen what it injects.
        val fragment = IxraDexRemindersSettingsFragment().apply {
            injected = true
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this) as FragmentContextWrapper
            localisedViewModelFactory = LocalisedViewModelFactory { LocalisationPreferences(preferences) }
            viewModelFactory = RemindersSettingsViewModelFactory(Provider { reminders }, Provider { scheduler },
                Provider { ReminderTrackers(tracker, NoOpAnalyticsLogger()) }, Provider { notifications })
        }
        activity.show(fragment)
        // Idling lets the screen's start-up work, including its tracking call, run before
        // eventName is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hts savings reminders settings", tracker.eventName)

        val monthStart = fragment.requireView().findViewById<SwitchRowView>(R.id.start_of_the_month)
        // The preferences are fresh, so the switch starts off.
        assertFalse(monthStart.isChecked)
        // The switch is set from code, not by a click; the assertions below show that the change
        // is stored and scheduled all the same.
        monthStart.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(reminders.isStartOfMonthEnabled())
        assertFalse(reminders.isEndOfMonthEnabled())
        // single() fails if there is no alarm or more than one, so the end-of-month reminder must
        // not be scheduled as well.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(1, at.get(Calendar.DAY_OF_MONTH))
        // Calendar.add rolls the year over, so in December next month is January (MONTH 0), and
        // only the month field is compared.
        assertEquals(Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.get(Calendar.MONTH), at.get(Calendar.MONTH))
    }
}
