/*
 * Navigation action type whose shared noResourceAction carries a null id, so it has no
 * destination.
 */
package help.selfassessment;

public final class GeneralHelpAction extends NavigationAction {

    public static final GeneralHelpAction noResourceAction = new GeneralHelpAction(null);

    public GeneralHelpAction(Integer resId) {
        super(resId);
    }
}
