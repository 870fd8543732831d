/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_taxCalculatorInputFragment, created once when the class loads.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxCalculatorInputMenuDestination extends ActionBrineTraDestination {

    public static final TaxCalculatorInputMenuDestination destination = new TaxCalculatorInputMenuDestination(R.id.action_brineTraFragment_to_taxCalculatorInputFragment);

    public TaxCalculatorInputMenuDestination(int actionId) {
        super(actionId);
    }
}
