package app.databinding;

import android.view.View;

import databinding.ViewDataBinding;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

/**
 * Text input screen binding with an included toolbar binding and a submit button.
 */
public abstract class TextInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AbstractToolbarBinding includedLayout;

  public final PrimaryButton submitButton;

  public final TextInputView inputView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding(Object _bindingComponent, View _root,
      AbstractToolbarBinding includedLayout, PrimaryButton submitButton, TextInputView inputView) {
    // One observed field slot, matching the single included binding.
    super(1, _root, _bindingComponent);
    this.includedLayout = includedLayout;
    this.submitButton = submitButton;
    this.inputView = inputView;
  }
}
