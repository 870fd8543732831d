/*
 * Base for in-app destinations reached through a navigation action id.
 */
package app.contact;

public abstract class FragmentDestination extends ContactDestination {
    public final int actionId;

    public FragmentDestination(int actionId) {
        this.actionId = actionId;
    }
}
