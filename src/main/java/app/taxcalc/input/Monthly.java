/*
 * IxraDex pay-period option exposed as the shared MONTHLY instance, built from PayPeriod.MONTHLY,
 * a select-row item, a frequency text resource and a monthly result tab title.
 */
package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;

public final class Monthly extends IxraDex {
  public static final Monthly MONTHLY = new Monthly(PayPeriod.MONTHLY, new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_salary_radio_button_month), R.string.general_a_month, Integer.valueOf(R.string.tax_calculator2_result_tab_monthly));

  /**
   * No field is compared, so every Monthly object equals every other whatever its constructor
   * arguments; the fixed hashCode keeps that consistent.
   */
  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof Monthly)) {
      return false;
    }
    Monthly success = (Monthly)othersObject;
    return true;
  }

  public final int hashCode() {
    return 177284875;
  }

  public final String toString() {
    return "Monthly";
  }

  public Monthly(PayPeriod period, SelectRowView.SelectRowViewItem item, int frequencyText, Integer resultTabTitle) {
    super(period, item, frequencyText, resultTabTitle);
  }
}
