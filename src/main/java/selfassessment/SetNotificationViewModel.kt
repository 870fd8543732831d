package selfassessment

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import app.notification.NotificationHelper
import app.storage.SelfAssessmentReminderSettings
import uk.gov.ralvavo.ptcalc.R

/** A reminder ahead of a Self Assessment deadline: how many days before it, and its switch's text. */
class ReminderDays(val days: Int, @StringRes val textRes: Int)

/**
 * The four reminders a deadline's set-reminder screen offers (60, 30, 14 and 7 days before it), in the order the screen
 * wires them to its switches.
 */
sealed class ReminderConfig(val firstDays: ReminderDays, val secondDays: ReminderDays, val thirdDays: ReminderDays, val fourthDays: ReminderDays)

/** The 31 January deadline's reminders (filing and payment). */
object JanuaryReminderConfig : ReminderConfig(
    ReminderDays(60, R.string.sa_setnotification_sixty_days), ReminderDays(30, R.string.sa_setnotification_thirty_days),
    ReminderDays(14, R.string.sa_setnotification_fourteen_days), ReminderDays(7, R.string.sa_setnotification_seven_days))

/** The 31 July deadline's reminders (payment on account). */
object JulyReminderConfig : ReminderConfig(
    ReminderDays(60, R.string.sa_setnotification_sixty_days), ReminderDays(30, R.string.sa_setnotification_thirty_days),
    ReminderDays(14, R.string.sa_setnotification_fourteen_days), ReminderDays(7, R.string.sa_setnotification_seven_days))

/**
 * The set-reminder screen of one deadline (the deadline screen's "set a reminder"): each switch turns one reminder on or
 * off in the stored settings, then the alarms are rebuilt from them ([ReminderScheduler]: none when notifications are
 * off, which also clears the settings); the switches show the settings as they then stand.
 */
class SetNotificationViewModel(
    navigateFromJanuary: Boolean,
    val analytics: DeadlineHelper,
    val settings: SelfAssessmentReminderSettings,
    private val notifications: NotificationHelper,
    private val scheduler: ReminderScheduler,
) : ViewModel() {

    val config: ReminderConfig = if (navigateFromJanuary) JanuaryReminderConfig else JulyReminderConfig

    @StringRes
    val toolbarTitle: Int = if (navigateFromJanuary) R.string.sa_notifications_setnotification_filing_and_payment_title
    else R.string.sa_notifications_setnotification_payment_on_account_title

    val configState: LiveData<ReminderConfig> = MutableLiveData(config)

    val januaryFirstState = MutableLiveData<Boolean>()
    val januarySecondState = MutableLiveData<Boolean>()
    val januaryThirdState = MutableLiveData<Boolean>()
    val januaryFourthState = MutableLiveData<Boolean>()
    val julyFirstState = MutableLiveData<Boolean>()
    val julySecondState = MutableLiveData<Boolean>()
    val julyThirdState = MutableLiveData<Boolean>()
    val julyFourthState = MutableLiveData<Boolean>()
    val januaryFirst: LiveData<Boolean> = januaryFirstState
    val januarySecond: LiveData<Boolean> = januarySecondState
    val januaryThird: LiveData<Boolean> = januaryThirdState
    val januaryFourth: LiveData<Boolean> = januaryFourthState
    val julyFirst: LiveData<Boolean> = julyFirstState
    val julySecond: LiveData<Boolean> = julySecondState
    val julyThird: LiveData<Boolean> = julyThirdState
    val julyFourth: LiveData<Boolean> = julyFourthState

    /** Notifications are off for the app: the screen asks to turn them on in the settings (or not). */
    val notificationDialog = MutableLiveData<Unit>()

    /** The app's notification settings to open, once. */
    val settingsIntent = MutableLiveData<OneShot>()

    init {
        showSettings()
    }

    /** On the screen's first view: with the app's notifications off, the dialog asking for them. */
    fun requestNotificationPermission() {
        if (!notifications.areNotificationsEnabled()) notificationDialog.value = Unit
    }

    fun requestSettings() {
        settingsIntent.value = OneShot(Unit)
    }

    /** A switch turned: that reminder of this screen's deadline stored, the alarms rebuilt, the switches refreshed. */
    fun setReminderEnabled(days: ReminderDays, enabled: Boolean) {
        val january = config is JanuaryReminderConfig
        when (days.days) {
            60 -> if (january) settings.setSixtyDaysBeforeJanEnabled(enabled) else settings.setSixtyDaysBeforeJulyEnabled(enabled)
            30 -> if (january) settings.setThirtyDaysBeforeJanEnabled(enabled) else settings.setThirtyDaysBeforeJulyEnabled(enabled)
            14 -> if (january) settings.setFourteenDaysBeforeJanEnabled(enabled) else settings.setFourteenDaysBeforeJulyEnabled(enabled)
            7 -> if (january) settings.setSevenDaysBeforeJanEnabled(enabled) else settings.setSevenDaysBeforeJulyEnabled(enabled)
        }
        scheduler.scheduleReminders()
        showSettings()
    }

    private fun showSettings() {
        val stored = settings.preferences
        januaryFirstState.value = stored.getBoolean("saSixtyDaysBeforeJanReminders", false)
        januarySecondState.value = stored.getBoolean("saThirtyDaysBeforeJanReminders", false)
        januaryThirdState.value = stored.getBoolean("saFourteenDaysBeforeJanReminders", false)
        januaryFourthState.value = stored.getBoolean("saSevenDaysBeforeJanReminders", false)
        julyFirstState.value = stored.getBoolean("saSixtyDaysBeforeJulyReminders", false)
        julySecondState.value = stored.getBoolean("saThirtyDaysBeforeJulyReminders", false)
        julyThirdState.value = stored.getBoolean("saFourteenDaysBeforeJulyReminders", false)
        julyFourthState.value = stored.getBoolean("saSevenDaysBeforeJulyReminders", false)
    }
}
