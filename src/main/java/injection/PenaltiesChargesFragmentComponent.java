package injection;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpPenaltiesChargesFragment;

/**
 * What the fragment component does for SelfAssessmentPaymentsHelpPenaltiesChargesFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface PenaltiesChargesFragmentComponent {
    void injectSelfAssessmentPaymentsHelpPenaltiesChargesFragment(SelfAssessmentPaymentsHelpPenaltiesChargesFragment fragment);
}
