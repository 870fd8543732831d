/*
 * Declares typed references for one result tab layout: a container, two donut chart views, a card,
 * two headline cards and a set of multi-column rows. It also holds the TabViewModel that is read
 * during binding. FragmentTaxCalculatorResultTabBindingImpl casts the mapped views, passes them to
 * the constructor and later copies values from mModel into them. Several parameters are stored
 * under different field names, so the field a view lands in is decided by argument position, not
 * by parameter name.
 */
package uk.gov.ralvavo.ptcalc.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TabViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.taxcalculator.result.TaxCalculatorDonutChartView;

public abstract class FragmentTaxCalculatorResultTabBinding extends ViewDataBinding {
  /**
   * Read by the implementation's e() on each rebind; a null model gives null texts, a visible
   * container and a hidden label.
   */
  public TabViewModel mModel;

  @NonNull
  public final SeparatedViewContainer container;

  @NonNull
  public final TaxCalculatorDonutChartView donutChartPrimary;

  @NonNull
  public final TaxCalculatorDonutChartView donutChartSecondary;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MultiColumnRowView summaryRow;

  @NonNull
  public final HeadlineCardView headlineCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final MultiColumnRowView row2;

  @NonNull
  public final MultiColumnRowView row3;

  @NonNull
  public final MultiColumnRowView row4;

  @NonNull
  public final MultiColumnRowView row5;

  @NonNull
  public final HeadlineCardView headlineCardSecond;

  @NonNull
  public final MultiColumnRowView row6;

  @NonNull
  public final MultiColumnRowView row7;

  public FragmentTaxCalculatorResultTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeparatedViewContainer container0,
      TaxCalculatorDonutChartView donutChartPrimary0,
      TaxCalculatorDonutChartView donutChartSecondary, MaterialCardView cardView0,
      MultiColumnRowView otherTaxesCard, HeadlineCardView astCard, Guideline guideline0,
      PrimaryCardView secondaryCard, TextView label0, MultiColumnRowView row2,
      MultiColumnRowView row3, MultiColumnRowView row4, LinearLayout vRoot,
      MultiColumnRowView row5, HeadlineCardView tcCard, MultiColumnRowView row6,
      MultiColumnRowView row7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container0;
    this.donutChartPrimary = donutChartPrimary0;
    this.donutChartSecondary = donutChartSecondary;
    this.cardView = cardView0;
    // The otherTaxesCard argument is kept as summaryRow, which the implementation fills with the
    // national insurance text.
    this.summaryRow = otherTaxesCard;
    // astCard is kept as headlineCard, whose headline shows the income tax value.
    this.headlineCard = astCard;
    this.guideline = guideline0;
    this.label = label0;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    // tcCard is kept as headlineCardSecond, whose headline shows the expanded tax estimate.
    this.headlineCardSecond = tcCard;
    this.row6 = row6;
    this.row7 = row7;
  }
}
