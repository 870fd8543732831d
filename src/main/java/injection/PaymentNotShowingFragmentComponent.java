package injection;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPaymentNotShowingFragment;

/**
 * What the fragment component does for SelfAssessmentPaymentsHelpPaymentNotShowingFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface PaymentNotShowingFragmentComponent {
    void injectSelfAssessmentPaymentsHelpPaymentNotShowingFragment(SelfAssessmentPaymentsHelpPaymentNotShowingFragment fragment);
}
