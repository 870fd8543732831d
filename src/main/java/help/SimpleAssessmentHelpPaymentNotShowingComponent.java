package help;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpPaymentNotShowingFragment;

/**
 * What the fragment component does for the simple assessment help's payment-not-showing page: sets its injected
 * fields (Hilt's generated injector for the fragment).
 */
public interface SimpleAssessmentHelpPaymentNotShowingComponent {
    void injectPelriZoHelpPaymentNotShowingFragment(PelriZoHelpPaymentNotShowingFragment fragment);
}
