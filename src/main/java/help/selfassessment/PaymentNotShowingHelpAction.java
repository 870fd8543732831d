/*
 * Holds one shared navigation action whose resource id leads from the get-help screen to the
 * payment-not-showing help screen; onNavigate posts it as a navigation event.
 */
package help.selfassessment;

import uk.gov.ralvavo.ptcalc.R;

public final class PaymentNotShowingHelpAction extends NavigationAction {

    public static final PaymentNotShowingHelpAction paymentNotShowingHelpAction = new PaymentNotShowingHelpAction(R.id.action_selfAssessmentGetHelpFragment_to_selfAssessmentPaymentsHelpPaymentNotShowingFragment);

    public PaymentNotShowingHelpAction(Integer resId) {
        super(resId);
    }
}
