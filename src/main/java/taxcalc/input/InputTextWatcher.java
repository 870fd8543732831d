/*
 * Re-validates one tax calculator input field on each text change and hands the result to that
 * field's state holder in the fragment's view model. The index given at construction picks the
 * field: 0 is gross salary, 1 is hours per week, and any other value is tax code. Only
 * onTextChanged does work; the other two callbacks are empty.
 */
package taxcalc.input;

import android.text.Editable;
import android.text.TextWatcher;

import calculator.AccessibleErrorMessage;
import calculator.CalculatorInputValidator;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.input.TaxCalculatorInputFragment;

public final class InputTextWatcher implements TextWatcher {
    public final int index;
    public final TaxCalculatorInputFragment fragment;

    public InputTextWatcher(TaxCalculatorInputFragment taxCalculatorInputFragment, int i) {
        this.index = i;
        this.fragment = taxCalculatorInputFragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.index;
        TaxCalculatorInputFragment fragment = this.fragment;
        switch (i) {
            case 0:
                p8.h_2[] properties = TaxCalculatorInputFragment.$$delegatedProperties;
                TaxCalcViewModel viewModel = fragment.getViewModel();
                // String.valueOf turns a null CharSequence into the text "null", so validation
                // always receives a string.
                String valueOf = String.valueOf(s);
                // Throws NullPointerException if the view model has no validator; the check itself
                // is a static call.
                viewModel.validator.getClass();
                AccessibleErrorMessage accessibleErrorMessage = CalculatorInputValidator.validateGrossSalary(valueOf);
                // Mask 4 has bit 2 clear (4 & 2 = 0), so the content description is kept with the
                // message, and the focus flag is false.
                viewModel.incomeState.g(new InputValue(accessibleErrorMessage.message, accessibleErrorMessage.contentDescription, 4));
                return;
            case 1:
                p8.h_2[] properties2 = TaxCalculatorInputFragment.$$delegatedProperties;
                TaxCalcViewModel viewModel2 = fragment.getViewModel();
                String valueOf2 = String.valueOf(s);
                viewModel2.validator.getClass();
                AccessibleErrorMessage accessibleErrorMessage2 = CalculatorInputValidator.validateHoursPerWeek(valueOf2);
                viewModel2.hoursState.g(new InputValue(accessibleErrorMessage2.message, accessibleErrorMessage2.contentDescription, 4));
                return;
            default:
                p8.h_2[] properties3 = TaxCalculatorInputFragment.$$delegatedProperties;
                // Any edit to the tax code clears its error: mask 6 has bit 2 set (6 & 2 = 2), so
                // the content description is dropped as well.
                fragment.getViewModel().taxCodeState.g(new InputValue(null, null, 6));
                return;
        }
    }
}
