package rc;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorResultsTabFragment;

/**
 * The fragment component as the results tab's Hilt base takes it: the tab has no fields of its own, but its base
 * LocalisedFragment reads the language toggle's factory, which the injector sets.
 */
public interface TaxCalculatorResultsTabComponent {
    void injectTaxCalculatorResultsTabFragment(TaxCalculatorResultsTabFragment fragment);
}
