package rc;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsOverviewFragment;

/**
 * What the fragment component does for TaxCalculatorResultsOverviewFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface TaxCalculatorResultsOverviewComponent {
    void injectTaxCalculatorResultsOverviewFragment(TaxCalculatorResultsOverviewFragment fragment);
}
