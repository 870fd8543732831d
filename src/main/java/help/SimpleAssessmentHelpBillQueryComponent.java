package help;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpBillQueryFragment;

/**
 * What the fragment component does for the simple assessment's "bill is wrong" page: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface SimpleAssessmentHelpBillQueryComponent {
    void injectPelriZoHelpBillQueryFragment(PelriZoHelpBillQueryFragment fragment);
}
