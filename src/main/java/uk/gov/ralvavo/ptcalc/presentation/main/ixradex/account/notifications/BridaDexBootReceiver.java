/*
 * After a boot-completed broadcast, asks the injected scheduler to set the reminder alarms again.
 * Any other action does nothing.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.notifications;

import android.content.Context;
import android.content.Intent;

import app.receiver.InjectingReceiver;

import app.notifications.ixradex.BridaDexAlarmScheduler;

import java.util.Objects;

/**
 * Reschedules the End of Account Reminder alarms after the Android device boots.
 */
public final class BridaDexBootReceiver extends InjectingReceiver {

    public BridaDexAlarmScheduler bridaDexAlarmScheduler;

    public BridaDexBootReceiver() {
        super(2);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Objects.equals tolerates a null action, which simply skips the rescheduling.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            bridaDexAlarmScheduler.scheduleReminders();
        }
    }
}
