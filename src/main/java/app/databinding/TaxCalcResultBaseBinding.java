/*
 * Abstract binding for the tax calculator result layout. It keeps final references to 21 views:
 * two DonutChartView charts, the MaterialCardView around the landscape one, HeadlineCardView and
 * PrimaryCardView cards, a Guideline, explanatory TextViews and several MultiColumnRowView rows.
 * The constructor stores each argument in a field whose name is often shorter than the parameter.
 * The static inflate builds the layout through ViewDataBinding.inflateInternal with no binding
 * component. TaxCalcResultBinding supplies the views by picking them out of a mapBindings array by
 * index.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import uk.gov.ralvavo.ptcalc.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import uk.gov.ralvavo.components.container.SeparatedViewContainer;
import uk.gov.ralvavo.components.molecule.donut.DonutChartView;
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView;
import uk.gov.ralvavo.components.organism.headline.HeadlineCardView;
import uk.gov.ralvavo.components.organism.primary.PrimaryCardView;

public abstract class TaxCalcResultBaseBinding extends ViewDataBinding {
  public TaxCalcResultBaseBinding(Object _bindingComponent, View _root,
      SeparatedViewContainer aggregations, DonutChartView donut, DonutChartView donutLandscape,
      MaterialCardView donutLandscapeCard, MultiColumnRowView estTakeHomeAmountYouEarn,
      HeadlineCardView headerEstTakeHomePay, Guideline team3Divider,
      PrimaryCardView howYourIncomeIsTaxed, TextView howYourIncomeIsTaxedBody1,
      TextView howYourIncomeIsTaxedBody2, MultiColumnRowView incomeTax,
      MultiColumnRowView kCodeAdjustmentRow, MultiColumnRowView nationalInsurance,
      PrimaryCardView nationalInsuranceChangesFooterCard, TextView nationalInsuranceChangesFooterText,
      PrimaryCardView nationalInsuranceChangesHeaderCard, MultiColumnRowView takeHomePayRow,
      MultiColumnRowView taxFreeAllowance, HeadlineCardView taxYouWillPayHeader,
      MultiColumnRowView taxableDeductionRow, MultiColumnRowView totalTaxAmountYouEarn) {
    // This base passes 0 as the first argument, where ListScreenBaseBinding passes 1 and
    // IxraDexAccountBaseBinding passes 7.
    super(_bindingComponent, _root, 0);
    this.aggregations = aggregations;
    this.donut = donut;
    this.donutLandscape = donutLandscape;
    this.donutLandscapeCard = donutLandscapeCard;
    // Renamed here: estTakeHomeAmountYouEarn becomes estTakeHomeAmount, and headerEstTakeHomePay
    // becomes estTakeHomeHeader.
    this.estTakeHomeAmount = estTakeHomeAmountYouEarn;
    this.estTakeHomeHeader = headerEstTakeHomePay;
    // The Guideline passed as team3Divider is kept as divider.
    this.divider = team3Divider;
    this.howIncomeIsTaxed = howYourIncomeIsTaxed;
    this.howIncomeIsTaxedBody1 = howYourIncomeIsTaxedBody1;
    this.howIncomeIsTaxedBody2 = howYourIncomeIsTaxedBody2;
    // incomeTax, nationalInsurance and taxFreeAllowance gain a Row suffix in their fields, and
    // totalTaxAmountYouEarn becomes totalTaxAmountRow.
    this.incomeTaxRow = incomeTax;
    this.kCodeAdjustmentRow = kCodeAdjustmentRow;
    this.nationalInsuranceRow = nationalInsurance;
    this.nationalInsuranceChangesFooterCard = nationalInsuranceChangesFooterCard;
    // nationalInsuranceChangesFooterText is stored as nationalInsuranceFooterText, without
    // "Changes", while the two cards keep their full names.
    this.nationalInsuranceFooterText = nationalInsuranceChangesFooterText;
    this.nationalInsuranceChangesHeaderCard = nationalInsuranceChangesHeaderCard;
    this.takeHomePayRow = takeHomePayRow;
    this.taxFreeAllowanceRow = taxFreeAllowance;
    this.taxYouWillPayHeader = taxYouWillPayHeader;
    this.taxableDeductionRow = taxableDeductionRow;
    this.totalTaxAmountRow = totalTaxAmountYouEarn;
  }

  public final SeparatedViewContainer aggregations;

  public final DonutChartView donut;

  public final DonutChartView donutLandscape;

  public final MaterialCardView donutLandscapeCard;

  public final MultiColumnRowView estTakeHomeAmount;

  public final HeadlineCardView estTakeHomeHeader;

  public final Guideline divider;

  public final PrimaryCardView howIncomeIsTaxed;

  public final TextView howIncomeIsTaxedBody1;

  public final TextView howIncomeIsTaxedBody2;

  public final MultiColumnRowView incomeTaxRow;

  public final MultiColumnRowView kCodeAdjustmentRow;

  public final MultiColumnRowView nationalInsuranceRow;

  public final PrimaryCardView nationalInsuranceChangesFooterCard;

  public final TextView nationalInsuranceFooterText;

  public final PrimaryCardView nationalInsuranceChangesHeaderCard;

  public final MultiColumnRowView takeHomePayRow;

  public final MultiColumnRowView taxFreeAllowanceRow;

  public final HeadlineCardView taxYouWillPayHeader;

  public final MultiColumnRowView taxableDeductionRow;

  public final MultiColumnRowView totalTaxAmountRow;

  public static final int NO_FLAGS = 0;


  /**
   * Inflates fragment_tax_calculator_result_tab and binds it through the app's data-binder mapper.
   */
  public static TaxCalcResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return is erased, so the result is cast to this class when it is returned. If
    // the layout maps to an unrelated binding type, the call fails with ClassCastException. The
    // final null means no binding component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_calculator_result_tab, root, attachToRoot, null);
  }
}
