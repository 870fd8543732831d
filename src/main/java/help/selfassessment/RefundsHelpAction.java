/*
 * Holds one shared navigation action whose resource id leads from the get-help screen to the
 * refunds help screen.
 */
package help.selfassessment;

import uk.gov.ralvavo.ptcalc.R;

public final class RefundsHelpAction extends NavigationAction {

    public static final RefundsHelpAction refundsHelpAction = new RefundsHelpAction(R.id.action_selfAssessmentGetHelpFragment_to_selfAssessmentPaymentsHelpRefundsFragment);

    public RefundsHelpAction(Integer resId) {
        super(resId);
    }
}
