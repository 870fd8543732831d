/*
 * Mutable holder for the calculator form's values; the pay period starts as YEARLY, the text
 * fields as null and the pension flag as false.
 */
package taxcalc.input;

import app.text.TextResource;

import uk.gov.ralvavo.calculator.model.PayPeriod;

public final class TaxInput {
    public String hours;
    public String income;
    public boolean isOverStatePensionAge;
    public PayPeriod payPeriod = PayPeriod.YEARLY;
    public TextResource taxCodeSubtitle;
    public String taxCode;
}
