/*
 * Stores two boolean reminder switches, end of month and start of month, in SharedPreferences. It
 * publishes through a read-only StateFlow whether at least one of them is on. The flow is seeded
 * in the constructor from the stored values and recomputed after each setter writes. A key that
 * was never written counts as false, so a fresh install starts with the flow at false.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IxraDexReminderSettings {
    public final SharedPreferences preferences;
    public final MutableStateFlow remindersFlow;
    public final StateFlow remindersState;

    public IxraDexReminderSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // Must run after preferences is assigned, since both readers use that field.
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        MutableStateFlow of = StateFlowKt.MutableStateFlow((Object) valueOf);
        this.remindersFlow = of;
        this.remindersState = FlowKt.asStateFlow(of);
    }

    public final boolean isEndOfMonthEnabled() {
        return this.preferences.getBoolean("ixraDexEndOfMonthReminders", false);
    }

    public final boolean isStartOfMonthEnabled() {
        return this.preferences.getBoolean("ixraDexStartOfMonthReminders", false);
    }

    public final void setEndOfMonthEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("ixraDexEndOfMonthReminders", z);
        edit.apply();
        // Re-reading right after apply sees the new value, because apply updates the in-memory
        // preferences at once. With end on and start off the flow is true;
        // setEndOfMonthEnabled(false) then makes it false.
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        this.remindersFlow.setValue(valueOf);
    }

    public final void setStartOfMonthEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("ixraDexStartOfMonthReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        this.remindersFlow.setValue(valueOf);
    }
}
