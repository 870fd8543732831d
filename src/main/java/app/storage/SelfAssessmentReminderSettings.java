/*
 * Stores eight boolean self-assessment reminder switches in SharedPreferences: sixty, thirty,
 * fourteen and seven days before January and before July. It publishes through a read-only
 * StateFlow whether any of them is on. The constructor seeds the flow from storage, and each
 * setter writes its own key and then recomputes the whole OR before pushing it to the flow. A key
 * never written counts as false, so the flow starts false until some switch is turned on.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelfAssessmentReminderSettings {
    public final SharedPreferences preferences;
    public final MutableStateFlow remindersFlow;
    public final StateFlow remindersState;

    public SelfAssessmentReminderSettings(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // Runs after preferences is set, since isAnyReminderEnabled reads that field.
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        MutableStateFlow of = StateFlowKt.MutableStateFlow((Object) valueOf);
        this.remindersFlow = of;
        this.remindersState = FlowKt.asStateFlow(of);
    }

    /**
     * True as soon as one key reads true; the || chain stops reading at the first one.
     */
    public final boolean isAnyReminderEnabled() {
        SharedPreferences sharedPreferences = this.preferences;
        // These key strings must match the ones the setters write, or a setter would change a key
        // this check never reads.
        return sharedPreferences.getBoolean("saSixtyDaysBeforeJanReminders", false) || sharedPreferences.getBoolean("saThirtyDaysBeforeJanReminders", false) || sharedPreferences.getBoolean("saFourteenDaysBeforeJanReminders", false) || sharedPreferences.getBoolean("saSevenDaysBeforeJanReminders", false) || sharedPreferences.getBoolean("saSixtyDaysBeforeJulyReminders", false) || sharedPreferences.getBoolean("saThirtyDaysBeforeJulyReminders", false) || sharedPreferences.getBoolean("saFourteenDaysBeforeJulyReminders", false) || sharedPreferences.getBoolean("saSevenDaysBeforeJulyReminders", false);
    }

    /**
     * Every setter follows the same order: write one key, apply, then recompute the OR across all
     * eight keys.
     */
    public final void setFourteenDaysBeforeJanEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saFourteenDaysBeforeJanReminders", z);
        // apply updates the in-memory preferences at once, so the re-read just below already sees
        // this write.
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        // StateFlow drops a value equal to the current one: with sixty days before January already
        // on, turning this switch on keeps true and emits nothing new.
        this.remindersFlow.setValue(valueOf);
    }

    public final void setFourteenDaysBeforeJulyEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saFourteenDaysBeforeJulyReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        // Turning the last enabled switch off moves the flow from true to false; turning off a
        // switch while another is on leaves it true.
        this.remindersFlow.setValue(valueOf);
    }

    public final void setSevenDaysBeforeJanEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saSevenDaysBeforeJanReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        this.remindersFlow.setValue(valueOf);
    }

    public final void setSevenDaysBeforeJulyEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saSevenDaysBeforeJulyReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        this.remindersFlow.setValue(valueOf);
    }

    public final void setSixtyDaysBeforeJanEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saSixtyDaysBeforeJanReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        // When all eight switches are off, turning this one on moves the flow from false to true.
        this.remindersFlow.setValue(valueOf);
    }

    public final void setSixtyDaysBeforeJulyEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saSixtyDaysBeforeJulyReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        this.remindersFlow.setValue(valueOf);
    }

    public final void setThirtyDaysBeforeJanEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saThirtyDaysBeforeJanReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        this.remindersFlow.setValue(valueOf);
    }

    /**
     * A new switch needs both a setter like these and a term in isAnyReminderEnabled, or the flow
     * would ignore it.
     */
    public final void setThirtyDaysBeforeJulyEnabled(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean("saThirtyDaysBeforeJulyReminders", z);
        edit.apply();
        Boolean valueOf = Boolean.valueOf(isAnyReminderEnabled());
        this.remindersFlow.setValue(valueOf);
    }
}
