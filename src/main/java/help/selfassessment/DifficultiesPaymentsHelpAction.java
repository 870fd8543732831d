/*
 * Holds one shared URL action; the help view model opens its inherited help URL in a browser.
 */
package help.selfassessment;

public final class DifficultiesPaymentsHelpAction extends HelpUrlAction {

    public static final DifficultiesPaymentsHelpAction difficultiesPaymentsHelpAction = new DifficultiesPaymentsHelpAction();
}
