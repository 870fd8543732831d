/*
 * Schedules one reminder alarm, id 20, at 10:00 nineteen days before the end of the account's
 * first bonus term. It first disables the boot receiver and cancels alarm 20, then computes the
 * date. It schedules the alarm and re-enables the receiver only when notifications are enabled at
 * both levels, the account exists and is open, and the date is still ahead. The account state is
 * read twice: once for the date and once for the open check.
 */
package app.notifications.ixradex;

import app.storage.NotificationSettings;
import app.clipboard.AlarmHelper;
import app.notification.NotificationHelper;
import app.account.model.BonusTerm;
import app.account.model.IxraDexAccount;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import repository.AccountRepository;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications.EndOfFirstBonusPeriodBootReceiver;

public final class EndOfFirstBonusBootComponent {

    public final NotificationSettings notificationPreferenceRepository;
    public final AccountRepository ixraDexAccountRepository;
    public final AlarmHelper alarmScheduler;
    public final NotificationHelper notificationManager;

    /**
     * alarmScheduler is not null-checked, and the check for accountRepository reports the name
     * ixraDexAccountRepository.
     */
    public EndOfFirstBonusBootComponent(NotificationSettings notificationPreferenceRepository, AccountRepository accountRepository, AlarmHelper alarmScheduler, NotificationHelper notificationHelper)
    {
        Intrinsics.checkNotNullParameter(notificationPreferenceRepository, "notificationPreferenceRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "ixraDexAccountRepository");
        Intrinsics.checkNotNullParameter(notificationHelper, "notificationManager");
        this.notificationPreferenceRepository = notificationPreferenceRepository;
        this.ixraDexAccountRepository = accountRepository;
        this.alarmScheduler = alarmScheduler;
        this.notificationManager = notificationHelper;
    }

    public final void scheduleFirstBonusPeriodReminder()
    {
        alarmScheduler.disableReceiver(EndOfFirstBonusPeriodBootReceiver.class);
        alarmScheduler.cancelAlarms(20);
        IxraDexAccount account = ixraDexAccountRepository.state;
        // Stays null when there is no account or it has no bonus terms, which later blocks
        // scheduling.
        Calendar reminder19DaysBefore = null;

        List bonusTerms;
        if (account != null && (bonusTerms = account.bonusTerms) != null) {
            // Index 0 is the first term; an empty list makes get throw.
            BonusTerm t0 = (BonusTerm)bonusTerms.get(0);
            Date endDate;
            if (t0 != null && (endDate = t0.endDate) != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(endDate);
                // Field 5 is the day of month: an end date of 30 January gives 11 January.
                c.add(5, -19);
                // Field 11 is HOUR_OF_DAY, so 10 o'clock in the morning; the rest of the time is zeroed for a stable
                // alarm instant.
                c.set(11, 10);
                c.set(12, 0);
                c.set(13, 0);
                c.set(14, 0);
                reminder19DaysBefore = c;
            } else {
                reminder19DaysBefore = null;
            }
        }
        boolean notificationsEnabled = notificationManager.areNotificationsEnabled() && notificationPreferenceRepository.isNotificationsEnabled();

        IxraDexAccount account2 = ixraDexAccountRepository.state;
        boolean openAccount = account2 != null && !account2.isAccountClosed;
        boolean now;
        // True only when the reminder lies after the current time.
        if (reminder19DaysBefore != null) {
            now = reminder19DaysBefore.after(Calendar.getInstance());
        } else {
            now = false;
        }
        if (notificationsEnabled && openAccount && now) {
            // This check cannot fail, because now is true only for a non-null reminder.
            Intrinsics.checkNotNull(reminder19DaysBefore);
            alarmScheduler.scheduleAlarm(reminder19DaysBefore, 20, null);
            alarmScheduler.enableReceiver(EndOfFirstBonusPeriodBootReceiver.class);
        }
    }
}
