/*
 * IxraDex pay-period option exposed as the shared YEARLY instance, built from PayPeriod.YEARLY and
 * its resources; TaxCalculatorInputData uses YEARLY as its default pay period.
 */
package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;

public final class Yearly extends IxraDex {
  public static final Yearly YEARLY = new Yearly(PayPeriod.YEARLY, new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_salary_radio_button_year), R.string.general_a_year, Integer.valueOf(R.string.tax_calculator2_result_tab_yearly));

  /**
   * No field is compared, so every Yearly object equals every other whatever its constructor
   * arguments; the fixed hashCode keeps that consistent.
   */
  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof Yearly)) {
      return false;
    }
    Yearly success = (Yearly)othersObject;
    return true;
  }

  public final int hashCode() {
    return -768734260;
  }

  public final String toString() {
    return "Yearly";
  }

  public Yearly(PayPeriod period, SelectRowView.SelectRowViewItem item, int frequencyText, Integer resultTabTitle) {
    super(period, item, frequencyText, resultTabTitle);
  }
}
