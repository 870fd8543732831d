/*
 * Holds the handles for a form screen: a scrolling root with two text inputs and a submit button.
 * FragmentFeedbackBindingImpl locates the views and passes them into the constructor, which only
 * stores them. This class has no inflate helper.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextInputView firstInput;
    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final TextInputView secondInput;
    @NonNull
    public final ScrollView scrollView;

    /**
     * The argument order differs from the field order, so callers must pass the views positionally
     * as scroll view, first input, second input, then button.
     */
    public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView scrollView, TextInputView firstInput, TextInputView secondInput
        , PrimaryButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
    }

}
