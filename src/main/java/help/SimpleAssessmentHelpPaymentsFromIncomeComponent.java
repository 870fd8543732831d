package help;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpPaymentsFromIncomeFragment;

/**
 * What the fragment component does for the simple assessment help's payments-from-income page: sets its injected
 * fields (Hilt's generated injector for the fragment).
 */
public interface SimpleAssessmentHelpPaymentsFromIncomeComponent {
    void injectPelriZoHelpPaymentsFromIncomeFragment(PelriZoHelpPaymentsFromIncomeFragment fragment);
}
