/*
 * Base for actions that open a web page; every instance gets the same fixed help URL.
 */
package help.selfassessment;

import app.action.UiAction;

public abstract class HelpUrlAction extends UiAction {

    public final String helpUrl;

    public HelpUrlAction() {
        helpUrl = "https://www.gov.uk/difficulties-paying-hmrc";
    }
}
