/*
 * Holds final references to the savings goal form's amount input, name input, save button and
 * scroll container. Its superclass is the ViewDataBinding of the binding package rather than the
 * androidx one used by most files here.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import binding.ViewDataBinding;

public abstract class SavingsGoalBindingBase extends ViewDataBinding {

    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final uk.gov.ralvavo.components.molecule.input.CurrencyInputView amountInput;
    public final uk.gov.ralvavo.components.molecule.input.TextInputView goalNameInput;
    public final uk.gov.ralvavo.components.atom.button.PrimaryButton saveButton;
    public final ScrollView savingsGoalContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public SavingsGoalBindingBase(Object _bindingComponent, View _root, uk.gov.ralvavo.components.molecule.input.CurrencyInputView amountInput, uk.gov.ralvavo.components.molecule.input.TextInputView goalNameInput, uk.gov.ralvavo.components.atom.button.PrimaryButton saveButton, ScrollView savingsGoalContainer) {
        super(0, _root, _bindingComponent);
        this.amountInput = amountInput;
        this.goalNameInput = goalNameInput;
        this.saveButton = saveButton;
        this.savingsGoalContainer = savingsGoalContainer;
    }
}
