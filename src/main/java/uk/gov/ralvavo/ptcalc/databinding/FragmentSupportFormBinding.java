/*
 * Exposes a form layout's views as public fields: the scroll view, its content layout, three text
 * inputs and a submit button. A subclass passes them in by position.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.molecule.input.TextInputView;

public abstract class FragmentSupportFormBinding extends ViewDataBinding {
  public final ScrollView scrollView;

  public final LinearLayout contentLayout;

  public final TextInputView inputFirst;

  public final TextInputView inputSecond;

  public final TextInputView inputThird;

  public final PrimaryButton submitButton;

  /**
   * Fields are filled by parameter position, not by view id. So the subclass decides which input
   * view becomes inputFirst, inputSecond or inputThird.
   */
  public FragmentSupportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, LinearLayout contentLayout, TextView headingText,
      TextInputView inputFirst, TextInputView inputSecond, TextInputView inputThird,
      PrimaryButton submitButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.submitButton = submitButton;
  }
}
