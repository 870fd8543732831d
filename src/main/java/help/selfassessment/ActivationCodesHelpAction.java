/*
 * Holds one shared navigation action whose resource id leads from the get-help screen to the
 * activation codes help screen.
 */
package help.selfassessment;

import uk.gov.ralvavo.ptcalc.R;

public final class ActivationCodesHelpAction extends NavigationAction {

    public static final ActivationCodesHelpAction activationCodesHelpAction = new ActivationCodesHelpAction(R.id.action_selfAssessmentGetHelpFragment_to_selfAssessmentPaymentsHelpActivationCodesFragment);

    public ActivationCodesHelpAction(Integer resId) {
        super(resId);
    }
}
