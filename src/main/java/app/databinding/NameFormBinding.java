package app.databinding;

import android.view.View;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public abstract class NameFormBinding extends D1.p_2 {
    public static final int DEFAULT_ID = 0;

    /**
     * The toolbar is an included layout binding. It is the one local field, which is why 1 is
     * passed below.
     */
    public final AbstractToolbarBinding toolbar;

    public final TextInputView firstInput;

    public final PrimaryButton submitButton;

    public final TextInputView secondInput;

    /**
     * The argument order differs from the field order. Subclasses must pass the button before the
     * inputs.
     */
    public NameFormBinding(Object _bindingComponent, View _root,
            AbstractToolbarBinding toolbar,
            PrimaryButton submitButton, TextInputView firstInput, TextInputView secondInput) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
