/*
 * Handles only the boot-completed broadcast, asking the injected scheduler to set the first bonus
 * period reminder alarm again.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import app.notifications.ixradex.EndOfFirstBonusBootComponent;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import java.util.Objects;

/**
 * Reschedules the End of First Bonus Period reminder alarm <b>after</b> the Android device boots.
 */
public final class EndOfFirstBonusPeriodBootReceiver extends InjectingReceiver {

    public EndOfFirstBonusBootComponent endOfFirstBonusPeriodAlarmScheduler;

    public EndOfFirstBonusPeriodBootReceiver() {
        super(4);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Any other action, including a null one, is ignored and the scheduler is not called.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            endOfFirstBonusPeriodAlarmScheduler.scheduleFirstBonusPeriodReminder();
        }
    }
}
