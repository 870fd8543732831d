package injection;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpActivationCodesFragment;

/**
 * What the fragment component does for SelfAssessmentPaymentsHelpActivationCodesFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface ActivationCodesFragmentComponent {
    void injectSelfAssessmentPaymentsHelpActivationCodesFragment(SelfAssessmentPaymentsHelpActivationCodesFragment fragment);
}
