package calculator;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.savingscalculator.EligibleSavingsCalculatorFragment;

/**
 * What the fragment component does for EligibleSavingsCalculatorFragment: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface EligibleSavingsCalculatorComponent {
    void injectEligibleSavingsCalculatorFragment(EligibleSavingsCalculatorFragment fragment);
}
