package injection;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.sapaymentshelp.SelfAssessmentPaymentsHelpTaxReturnsFragment;

/**
 * What the fragment component does for SelfAssessmentPaymentsHelpTaxReturnsFragment: sets its injected fields
 * (Hilt's generated injector for the fragment).
 */
public interface TaxReturnsFragmentComponent {
    void injectSelfAssessmentPaymentsHelpTaxReturnsFragment(SelfAssessmentPaymentsHelpTaxReturnsFragment fragment);
}
