/*
 * Schedules two reminder alarms at 10:00: alarm 21 twenty days and alarm 55 fifty-four days before
 * the end of the account's second bonus term. scheduleReminders first disables the boot receiver
 * and cancels both alarms. It then reschedules each alarm only when isReminderDue holds for its
 * date: notifications enabled at both system and preference level, the account present and open,
 * and the date still ahead. Alarm 55 also carries the account's formatted effective end date. The
 * boot receiver is enabled again only when at least one alarm is scheduled.
 */
package app.notifications.ixradex;

import app.clipboard.AlarmHelper;
import app.notification.NotificationHelper;
import app.storage.NotificationSettings;
import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repository.AccountRepository;
import dates.DateUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.BridaDexBootReceiver;

public final class BridaDexAlarmScheduler {

    public final NotificationSettings notificationPreferenceRepository;
    public final AccountRepository ixraDexAccountRepository;
    public final AlarmHelper alarmScheduler;
    public final NotificationHelper notificationManager;

    /**
     * alarmScheduler is the only argument not null-checked.
     */
    public BridaDexAlarmScheduler(NotificationSettings notificationPreferenceRepository, AccountRepository ixraDexAccountRepository, AlarmHelper alarmScheduler, NotificationHelper notificationManager) {
        Intrinsics.checkNotNullParameter(notificationPreferenceRepository, "notificationPreferenceRepository");
        Intrinsics.checkNotNullParameter(ixraDexAccountRepository, "ixraDexAccountRepository");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.notificationPreferenceRepository = notificationPreferenceRepository;
        this.ixraDexAccountRepository = ixraDexAccountRepository;
        this.alarmScheduler = alarmScheduler;
        this.notificationManager = notificationManager;
    }

    /** Calculates a reminder date [daysBefore] days before the end of the second bonus term,
     * with the hour set to 10, or null if the date can't be calculated. */
    public Calendar reminderCalendar(int daysBefore) {
        IxraDexAccount account = ixraDexAccountRepository.state;
        if (account != null) {
            List bonusTerms = account.bonusTerms;
            if (bonusTerms != null) {
                // Index 1 is the second term; with fewer than two entries, get throws rather than
                // returning null.
                BonusTerm secondTerm = (BonusTerm) bonusTerms.get(1);
                if (secondTerm != null) {
                    Date secondAccountPeriodEndDate = secondTerm.endDate;
                    if (secondAccountPeriodEndDate != null) {
                        Calendar c = Calendar.getInstance();

                        c.setTime(secondAccountPeriodEndDate);
                        // Field 5 is the day of month, and add rolls across month and year ends:
                        // with an end date of 30 June and daysBefore 20, the result is 10 June.
                        c.add(5, -daysBefore);
                        // Field 11 is Calendar.HOUR_OF_DAY, so 10 means 10 o'clock in the morning,
                        // whatever time of day the end date already had.
                        c.set(11, 10);
                        // Minutes, seconds and milliseconds are zeroed, so every call gives the
                        // same instant for the same end date.
                        c.set(12, 0);
                        c.set(13, 0);
                        c.set(14, 0);
                        return c;
                    }
                }
            }
        }
        return null;
    }

    public void scheduleReminders() {
        // Both alarms are cleared before any is set, so repeated calls leave only the alarms that
        // are due now.
        alarmScheduler.disableReceiver(BridaDexBootReceiver.class);
        alarmScheduler.cancelAlarms(21, 55);
        Calendar calendar20DaysBefore = reminderCalendar(20);
        Calendar calendar54DaysBefore = reminderCalendar(54);

        // Each check rereads the account state and the current time.
        boolean is20DaysBeforeReminderDue = isReminderDue(calendar20DaysBefore);
        boolean is54DaysBeforeReminderDue = isReminderDue(calendar54DaysBefore);

        if (is20DaysBeforeReminderDue && calendar20DaysBefore != null) {
            alarmScheduler.scheduleAlarm(calendar20DaysBefore, 21, null);
        }

        if (is54DaysBeforeReminderDue && calendar54DaysBefore != null) {
            IxraDexAccount ixraDexAccount = ixraDexAccountRepository.state;
            if (ixraDexAccount != null) {
                // The extra value for alarm 55 is read from the account state at scheduling time
                // and formatted with DateUtils.
                Date date = ixraDexAccount.effectiveEndDate();
                Intrinsics.checkNotNullParameter(date, "<this>");

                alarmScheduler.scheduleAlarm(calendar54DaysBefore, 55, DateUtils.format(DateUtils.convert(date)));
            }
        }

        // The receiver stays disabled when neither alarm was scheduled.
        if (is20DaysBeforeReminderDue || is54DaysBeforeReminderDue) {
            alarmScheduler.enableReceiver(BridaDexBootReceiver.class);
        }
    }

    public boolean isReminderDue(Calendar calendar) {
        // Starts true and is cleared if any of the three conditions fails.
        boolean z = true;

        boolean notificationsEnabled = notificationManager.areNotificationsEnabled() && this.notificationPreferenceRepository.isNotificationsEnabled();

        IxraDexAccount account = this.ixraDexAccountRepository.state;
        boolean openAccount = account != null && !account.isAccountClosed;

        // True only when the reminder lies after the current time; a null calendar gives false.
        boolean datePassed = calendar != null ? calendar.after(Calendar.getInstance()) : false;

        if (!notificationsEnabled || !openAccount || !datePassed) {
            z = false;
        }
        return z;
    }
}
