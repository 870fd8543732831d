package pin;

/**
 * An action that allows the fragment to navigate to another fragment.
 */
public abstract class NavigationAction {
    /**
     * Navigation action resource id, or null when there is none.
     */
    public final Integer actionId;

    public NavigationAction(Integer actionId) {
        this.actionId = actionId;
    }
}
