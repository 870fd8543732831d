/*
 * Exposes a settings layout's views as public fields: four icon-button cards, two switch rows, two
 * secondary buttons, two summary rows and an included toolbar binding. It also holds a slot for
 * the view model. A subclass supplies the views in a fixed parameter order and the constructor
 * stores them.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.components.atom.heading.Heading5;
import uk.gov.ralvavo.components.molecule.item.SwitchRowView;
import uk.gov.ralvavo.components.organism.card.IconButtonCardView;
import uk.gov.ralvavo.components.organism.summary.SummaryRowView;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Set once to 0 in the static initializer below and never changed in this class.
   */
  public static final int DEFAULT_VALUE;

  public final IconButtonCardView cardFirst;

  public final IconButtonCardView cardFourth;

  public final IconButtonCardView cardSecond;

  public final IconButtonCardView cardThird;

  public final SwitchRowView switchRowFirst;

  public final SwitchRowView switchRowSecond;

  public final SecondaryButton buttonFirst;

  public final SecondaryButton buttonSecond;

  public final SummaryRowView summaryRowFirst;

  public final SummaryRowView summaryRowSecond;

  public final LayoutToolbarBinding toolbarBinding;

  /**
   * FragmentSettingsBindingImpl.e() reads this once per pass. When it is null, ixraDexEligible and
   * biometricEnabled count as false there, so the switch row and the summary row are hidden.
   */
  public SettingsViewModel mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconButtonCardView cardFirst, IconButtonCardView cardFourth, IconButtonCardView cardSecond,
      Heading5 heading5, SwitchRowView biometric, SwitchRowView switchRowSecond,
      SecondaryButton changePinButton, LinearLayout content, SecondaryButton deleteAll,
      ScrollView scrollView, SummaryRowView summaryRowFirst, LayoutToolbarBinding toolbarBinding,
      SummaryRowView summaryRowSecond, IconButtonCardView cardThird) {
    // Parameter names and field names differ, so the mapping is easy to break: biometric is stored
    // as switchRowFirst, changePinButton as buttonFirst and deleteAll as buttonSecond.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardFourth = cardFourth;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.switchRowFirst = biometric;
    this.switchRowSecond = switchRowSecond;
    this.buttonFirst = changePinButton;
    this.buttonSecond = deleteAll;
    this.summaryRowFirst = summaryRowFirst;
    this.summaryRowSecond = summaryRowSecond;
    this.toolbarBinding = toolbarBinding;
  }
}
