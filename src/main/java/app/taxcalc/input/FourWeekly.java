/*
 * IxraDex pay-period option exposed as the shared FOUR_WEEKLY instance, built from
 * PayPeriod.FOUR_WEEKLY, a select-row item, a frequency text resource and a result tab title.
 */
package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;

public final class FourWeekly extends IxraDex {
  public static final FourWeekly FOUR_WEEKLY = new FourWeekly(PayPeriod.FOUR_WEEKLY, new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_salary_radio_button_four_weekly), R.string.general_every_four_weeks, Integer.valueOf(R.string.tax_calculator_result_tab_four_weekly));

  /**
   * No field is compared, so any two FourWeekly objects are equal whatever was passed to the
   * constructor; the fixed hashCode keeps hashing consistent with that.
   */
  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof FourWeekly)) {
      return false;
    }
    FourWeekly success = (FourWeekly)othersObject;
    return true;
  }

  public final int hashCode() {
    return 1400612233;
  }

  public final String toString() {
    return "FourWeekly";
  }

  public FourWeekly(PayPeriod period, SelectRowView.SelectRowViewItem item, int frequencyText, Integer resultTabTitle) {
    super(period, item, frequencyText, resultTabTitle);
  }
}
