package selfassessment

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events2.OneShot
import app.notification.NotificationHelper
import app.storage.SelfAssessmentReminderSettings
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.`SelfAssessmentSetNotificationViewModel$DaysBeforeType` as DaysBeforeType

/**
 * A deadline's set-reminder screen: its title and the four reminders it offers (60, 30, 14 and 7 days before the
 * deadline), in the order the screen wires them to its switches.
 */
abstract class ReminderConfig(
    @StringRes val titleRes: Int,
    val firstDays: DaysBeforeWithDayMonth,
    val secondDays: DaysBeforeWithDayMonth,
    val thirdDays: DaysBeforeWithDayMonth,
    val fourthDays: DaysBeforeWithDayMonth,
)

/** The 31 July deadline's reminders (payment on account), as [JanuaryReminderConfig] has the 31 January ones. */
object JulyReminderConfig : ReminderConfig(
    R.string.sa_general_selfassessmentreminders_31july_screentitle,
    DaysBeforeWithDayMonth(DaysBeforeType.SIXTY_DAYS, R.string.sa_general_selfassessmentreminders_60days_toggle_button,
        R.string.sa_general_selfassessmentreminders_31July_60days_body),
    DaysBeforeWithDayMonth(DaysBeforeType.THIRTY_DAYS, R.string.sa_general_selfassessmentreminders_30days_toggle_button,
        R.string.sa_general_selfassessmentreminders_31July_30days_body),
    DaysBeforeWithDayMonth(DaysBeforeType.FOURTEEN_DAYS, R.string.sa_general_selfassessmentreminders_14days_toggle_button,
        R.string.sa_general_selfassessmentreminders_31July_14days_body),
    DaysBeforeWithDayMonth(DaysBeforeType.SEVEN_DAYS, R.string.sa_general_selfassessmentreminders_7days_toggle_button,
        R.string.sa_general_selfassessmentreminders_31July_7days_body),
)

/**
 * The set-reminder screen of one deadline (the deadline screen's "set a reminder"): each switch turns one reminder on or
 * off in the stored settings, then the alarms are rebuilt from them ([ReminderScheduler]: none when notifications are
 * off, which also clears the settings); the switches show the settings as they then stand.
 */
class SetNotificationViewModel(
    navigateFromJanuary: Boolean,
    val analytics: ReminderAnalytics,
    val settings: SelfAssessmentReminderSettings,
    private val notifications: NotificationHelper,
    private val scheduler: ReminderScheduler,
) : ViewModel() {

    val config: ReminderConfig = if (navigateFromJanuary) JanuaryReminderConfig.january else JulyReminderConfig

    @StringRes
    val toolbarTitle: Int = config.titleRes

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
    fun setReminderEnabled(days: DaysBeforeWithDayMonth, enabled: Boolean) {
        val january = config is JanuaryReminderConfig
        analytics.trackToggle(january, days.type, enabled)
        when (days.type!!) {
            DaysBeforeType.SIXTY_DAYS -> if (january) settings.setSixtyDaysBeforeJanEnabled(enabled) else settings.setSixtyDaysBeforeJulyEnabled(enabled)
            DaysBeforeType.THIRTY_DAYS -> if (january) settings.setThirtyDaysBeforeJanEnabled(enabled) else settings.setThirtyDaysBeforeJulyEnabled(enabled)
            DaysBeforeType.FOURTEEN_DAYS -> if (january) settings.setFourteenDaysBeforeJanEnabled(enabled) else settings.setFourteenDaysBeforeJulyEnabled(enabled)
            DaysBeforeType.SEVEN_DAYS -> if (january) settings.setSevenDaysBeforeJanEnabled(enabled) else settings.setSevenDaysBeforeJulyEnabled(enabled)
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
