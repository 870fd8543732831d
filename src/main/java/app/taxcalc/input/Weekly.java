/*
 * IxraDex pay-period option exposed as the shared WEEKLY instance, built from PayPeriod.WEEKLY, a
 * select-row item, a frequency text resource and a weekly result tab title.
 */
package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;

public final class Weekly extends IxraDex {
  public static final Weekly WEEKLY = new Weekly(PayPeriod.WEEKLY, new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_salary_radio_button_week), R.string.general_a_week, Integer.valueOf(R.string.tax_calculator2_result_tab_weekly));

  /**
   * No field is compared, so every Weekly object equals every other whatever its constructor
   * arguments; the fixed hashCode keeps that consistent.
   */
  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof Weekly)) {
      return false;
    }
    Weekly success = (Weekly)othersObject;
    return true;
  }

  public final int hashCode() {
    return -825880125;
  }

  public final String toString() {
    return "Weekly";
  }

  public Weekly(PayPeriod period, SelectRowView.SelectRowViewItem item, int frequencyText, Integer resultTabTitle) {
    super(period, item, frequencyText, resultTabTitle);
  }
}
