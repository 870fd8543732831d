package help.selfassessment;

import app.action.UiAction;

/**
 * Base for actions that move to another in-app destination by navigation id.
 */
public abstract class NavigationAction extends UiAction {
    // Navigation action id; null when there is no destination
    public final Integer resourceId;

    public NavigationAction(Integer resourceId) {
        this.resourceId = resourceId;
    }
}
