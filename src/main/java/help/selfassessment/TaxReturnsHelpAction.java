/*
 * Holds one shared navigation action whose resource id leads from the get-help screen to the tax
 * returns help screen.
 */
package help.selfassessment;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxReturnsHelpAction extends NavigationAction {

    public static final TaxReturnsHelpAction taxReturnsHelpAction = new TaxReturnsHelpAction(R.id.action_selfAssessmentGetHelpFragment_to_selfAssessmentPaymentsHelpTaxReturnsFragment);

    public TaxReturnsHelpAction(Integer resId) {
        super(resId);
    }
}
