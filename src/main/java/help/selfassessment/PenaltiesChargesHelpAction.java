/*
 * Holds one shared navigation action whose resource id leads from the get-help screen to the
 * penalties and charges help screen.
 */
package help.selfassessment;

import uk.gov.ralvavo.ptcalc.R;

public final class PenaltiesChargesHelpAction extends NavigationAction {

    public static final PenaltiesChargesHelpAction penaltiesChargesHelpAction = new PenaltiesChargesHelpAction(R.id.action_selfAssessmentGetHelpFragment_to_selfAssessmentPaymentsHelpPenaltiesChargesFragment);

    public PenaltiesChargesHelpAction(Integer resId) {
        super(resId);
    }
}
