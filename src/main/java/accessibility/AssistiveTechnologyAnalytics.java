package accessibility;

import android.view.accessibility.AccessibilityManager;

/**
 * Analytics of the assistive technology the user has on, read from the accessibility manager.
 */
public final class AssistiveTechnologyAnalytics {
    public final AccessibilityManager accessibilityManager;

    public AssistiveTechnologyAnalytics(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
    }
}
