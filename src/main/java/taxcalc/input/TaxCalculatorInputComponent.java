package taxcalc.input;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;

/**
 * What the fragment component does for TaxCalculatorInputFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface TaxCalculatorInputComponent {
    void injectTaxCalculatorInputFragment(TaxCalculatorInputFragment fragment);
}
