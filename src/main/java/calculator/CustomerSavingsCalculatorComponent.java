package calculator;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.CustomerSavingsCalculatorFragment;

/**
 * What the fragment component does for CustomerSavingsCalculatorFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface CustomerSavingsCalculatorComponent {
    void injectCustomerSavingsCalculatorFragment(CustomerSavingsCalculatorFragment fragment);
}
