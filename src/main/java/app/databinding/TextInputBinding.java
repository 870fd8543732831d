/*
 * Abstract binding for the access code edit layout, holding its name input, submit button and the
 * binding of an included toolbar layout, plus the view-model variable. Subclasses implement
 * setViewModel. getViewModel returns the field as it is, null until a value is stored, and inflate
 * hands the layout id to the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.accesscode2.AccessCodeEditViewModel;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.databinding.LayoutToolbarBinding;

public abstract class TextInputBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * A nested binding for the included toolbar, not a view.
   */
  public final LayoutToolbarBinding includedLayout;

  public final PrimaryButton submitButton;

  public final TextInputView inputName;

  /** The layout's one variable (the edit screen's view model); no expression reads it. */
  @Bindable
  protected AccessCodeEditViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextInputBinding(Object _bindingComponent, View _root,
      LayoutToolbarBinding includedLayout, PrimaryButton submitButton, TextInputView inputName) {
    // One local observed field slot is reserved for the subclass.
    super(_bindingComponent, _root, 1);
    this.includedLayout = includedLayout;
    this.submitButton = submitButton;
    this.inputName = inputName;
  }

  public abstract void setViewModel(AccessCodeEditViewModel viewModel);

  public AccessCodeEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_access_code_edit (the access code name screen) through the app's data-binder mapper.
   */
  public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_code_edit, root, attachToRoot, null);
  }
}
