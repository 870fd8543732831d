/*
 * Exposes a support-information layout's views as public fields: a secondary button, ten info text
 * views, the scroll view and an included toolbar binding. It also holds a slot for the view model.
 * A subclass supplies each view in a fixed parameter order, and the constructor stores each one
 * under the field of the same name.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.supportinfo.SupportInformationViewModel;

public abstract class FragmentSupportInformationBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static initializer and never changed in this class.
   */
  public static final int DEFAULT_VALUE;

  public final SecondaryButton button;

  public final TextView infoText1;

  public final TextView infoText10;

  public final TextView infoText2;

  public final TextView infoText3;

  public final TextView infoText4;

  public final TextView infoText5;

  public final TextView infoText6;

  public final TextView infoText7;

  public final TextView infoText8;

  public final TextView infoText9;

  public final ScrollView scrollView;

  public final LayoutToolbarBinding toolbarBinding;

  /**
   * FragmentSupportInformationBindingImpl.e() reads its viewState on each pass. When this is null,
   * infoText3, 5 and 7 are given null, and infoText1 and 9 are formatted with null arguments.
   */
  public SupportInformationViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSupportInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SecondaryButton button, TextView infoText1, TextView infoText2,
      TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6,
      TextView infoText7, TextView infoText8, TextView infoText9, TextView infoText10,
      ScrollView scrollView, LayoutToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.scrollView = scrollView;
    this.toolbarBinding = toolbarBinding;
  }
}
