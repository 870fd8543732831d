package app.storage;

import android.content.SharedPreferences;

import app.flow.FlowFactory;
import app.flow.ReadOnlyFlowWrapper;

import kotlinx.coroutines.flow.l_2;

/**
 * Tracks two monthly reminder switches and publishes whether either is on.
 */
public final class IxraDexReminderSettings {
    public final SharedPreferences preferences;
    public final l_2 remindersFlow;
    public final ReadOnlyFlowWrapper remindersState;

    public IxraDexReminderSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // The flow starts true if either reminder is already on; both default to false.
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        l_2 of = FlowFactory.stateFlowOf((Object) valueOf);
        this.remindersFlow = of;
        this.remindersState = new ReadOnlyFlowWrapper(of);
    }

    public final boolean isEndOfMonthEnabled() {
        return this.preferences.getBoolean("ixraDexEndOfMonthReminders", false);
    }

    public final boolean isStartOfMonthEnabled() {
        return this.preferences.getBoolean("ixraDexStartOfMonthReminders", false);
    }

    /**
     * Turning one reminder off can leave the flow true while the other is still on.
     */
    public final void setEndOfMonthEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("ixraDexEndOfMonthReminders", z);
        edit.apply();
        // Read back after apply, which the in-memory preferences reflect at once.
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        // Emits the combined state, not the value just written.
        this.remindersFlow.k(valueOf);
    }

    public final void setStartOfMonthEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("ixraDexStartOfMonthReminders", z);
        edit.apply();
        // Same recomputation as for end of month, so the flow stays the OR of both switches.
        Boolean valueOf = Boolean.valueOf(isEndOfMonthEnabled() || isStartOfMonthEnabled());
        this.remindersFlow.k(valueOf);
    }
}
