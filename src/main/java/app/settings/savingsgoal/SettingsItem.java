package app.settings.savingsgoal;

/**
 * A settings row given by a title string resource and an accessibility string resource.
 */
public abstract class SettingsItem {
    public final int accessibilityRes;
    public final int titleRes;

    public SettingsItem(int i10, int i11) {
        this.titleRes = i10;
        this.accessibilityRes = i11;
    }
}
