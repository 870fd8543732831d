package app.taxcalc.input;

import uk.gov.ralvavo.calculator.model.PayPeriod;
import uk.gov.ralvavo.components.compose.molecule.selectrow.SelectRowView;

/**
 * A pay period the calculator's input offers: the calculator's period, its choice in the pay period
 * list, the text that says how often ("a week") and the title of its result tab (none for hourly pay).
 */
public abstract class IxraDex {
  public final PayPeriod payPeriod;
  public final SelectRowView.SelectRowViewItem item;
  public final int frequencyText;
  public final Integer resultTabTitle;

  public IxraDex(PayPeriod payPeriod, SelectRowView.SelectRowViewItem item, int frequencyText, Integer resultTabTitle) {
    this.payPeriod = payPeriod;
    this.item = item;
    this.frequencyText = frequencyText;
    this.resultTabTitle = resultTabTitle;
  }
}
