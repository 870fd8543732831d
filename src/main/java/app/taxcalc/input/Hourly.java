/*
 * IxraDex pay-period option for PayPeriod.HOURLY that carries a howManyHoursAWeek value and passes
 * no result tab title; equality and hashing rest on that value alone.
 */
package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;
import uk.gov.ralvavo.ptcalc.common.R;

public final class Hourly extends IxraDex {
  public final double howManyHoursAWeek;

  public Hourly() {
    this(0.0);
  }

  public Hourly(double d) {
    super(PayPeriod.HOURLY, new SelectRowView.SelectRowViewItem(R.string.tax_calculator2_input_salary_radio_button_hour), R.string.general_an_hour, null);
    this.howManyHoursAWeek = d;
  }

  /**
   * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
   * Double.hashCode, so equal objects hash alike.
   */
  @Override
  public final boolean equals(Object othersObject) {
    if (this == othersObject) {
      return true;
    }
    if (!(othersObject instanceof Hourly)) {
      return false;
    }
    Hourly hourly = (Hourly)othersObject;
    return Double.compare(this.howManyHoursAWeek, hourly.howManyHoursAWeek) == 0;
  }

  public final int hashCode() {
    return Double.hashCode(this.howManyHoursAWeek);
  }

  public final String toString() {
    return "Hourly(howManyHoursAWeek=" + this.howManyHoursAWeek + ")";
  }
}
