package injection;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpRefundsFragment;

/**
 * What the fragment component does for SelfAssessmentPaymentsHelpRefundsFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface RefundsFragmentComponent {
    void injectSelfAssessmentPaymentsHelpRefundsFragment(SelfAssessmentPaymentsHelpRefundsFragment fragment);
}
