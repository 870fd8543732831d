package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

/**
 * The only binding here that passes 1 rather than 0 to the parent constructor, alongside an
 * ErrorContentBindingBase field.
 */
public abstract class InputFormBinding extends D1.p_2 {
    public static final int ZERO;
    public final FrameLayout container;
    public final TextInputView inputField;
    public final PrimaryButton primaryButton;
    public final ErrorContentBindingBase viewModel;

    static {
        ZERO = 0;
    }

    /**
     * The argument order (button, container, input, view model) differs from the field declaration
     * order.
     */
    public InputFormBinding(Object obj, View view, PrimaryButton primaryButton, FrameLayout frameLayout, TextInputView textInputView, ErrorContentBindingBase errorContentBindingBase) {
        super(1, view, obj);
        this.primaryButton = primaryButton;
        this.container = frameLayout;
        this.inputField = textInputView;
        this.viewModel = errorContentBindingBase;
    }
}
