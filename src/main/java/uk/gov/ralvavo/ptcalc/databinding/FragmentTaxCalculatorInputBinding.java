/*
 * Declares the typed view references for the tax calculator input layout.
 * FragmentTaxCalculatorInputBindingImpl maps and casts the inflated views and passes them to the
 * constructor, which keeps them as final public fields. Callers then reach the inputs, buttons,
 * heading and nested toolbar binding directly instead of looking views up by id. The included
 * toolbar is held as its own LayoutToolbarBinding rather than as a plain view.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.IconButton;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.input.CurrencyInputView;
import uk.gov.ralvavo.components.molecule.input.TextInputView;
import uk.gov.ralvavo.components.molecule.inset.InsetView;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowGroup;
import uk.gov.ralvavo.components.molecule.selectrow.SelectRowView;

public abstract class FragmentTaxCalculatorInputBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so the value is not a compile-time constant
   * and is read from this class at run time instead of being copied into callers.
   */
  public static final int ZERO;

  @NonNull
  public final InsetView inset;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final SelectRowGroup selectRowGroup;

  @NonNull
  public final SelectRowGroup selectRowGroupOne;

  @NonNull
  public final IconButton iconButton;

  @NonNull
  public final CurrencyInputView currencyInput;

  /**
   * Binding for the included toolbar layout; the implementation class forwards rebinding, dirty
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextInputView textInput;

  @NonNull
  public final TextView label;

  @NonNull
  public final Heading5 heading;

  @NonNull
  public final TextInputView warningTextInput;

  static {
    ZERO = 0;
  }

  /**
   * The int argument is the number of observed local fields handed to ViewDataBinding; the
   * implementation passes 1, for the toolbar binding.
   */
  public FragmentTaxCalculatorInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InsetView inset, TextView label0, PrimaryButton primaryButton,
      SelectRowView selectRow, SelectRowGroup selectRowGroup, SelectRowView selectRowOne,
      SelectRowGroup selectRowGroupOne, SelectRowView selectRowTwo, SelectRowView selectRowThree,
      SelectRowView selectRowFour, SelectRowView selectRowFive, ScrollView scrollView,
      LinearLayout labelContainer, IconButton iconButton, CurrencyInputView currencyInput,
      LayoutToolbarBinding toolbarLayout, TextInputView textInput0, TextView label,
      Heading5 heading, SelectRowView warningSelectRow, TextInputView warningTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inset = inset;
    this.primaryButton = primaryButton;
    this.selectRowGroup = selectRowGroup;
    this.selectRowGroupOne = selectRowGroupOne;
    this.iconButton = iconButton;
    this.currencyInput = currencyInput;
    this.toolbarLayout = toolbarLayout;
    this.textInput = textInput0;
    this.label = label;
    this.heading = heading;
    this.warningTextInput = warningTextInput;
  }
}
