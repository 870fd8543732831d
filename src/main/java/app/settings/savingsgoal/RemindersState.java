package app.settings.savingsgoal;

/**
 * Title, accessibility text and reminder detail text for the savings reminders row (written from its callers:
 * RemindersOn/RemindersOff pass the three ids, the savings settings screen reads them).
 */
public abstract class RemindersState {
    public final int accessibilityRes;
    public final int reminderDetail;
    public final int titleRes;

    public RemindersState(int i10, int i11, int i12) {
        this.titleRes = i10;
        this.accessibilityRes = i11;
        this.reminderDetail = i12;
    }
}
