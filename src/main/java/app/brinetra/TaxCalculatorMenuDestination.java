/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_taxCalculatorFragment.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxCalculatorMenuDestination extends ActionBrineTraDestination {

    public static final TaxCalculatorMenuDestination destination = new TaxCalculatorMenuDestination(R.id.action_brineTraFragment_to_taxCalculatorFragment);

    public TaxCalculatorMenuDestination(int actionId) {
        super(actionId);
    }
}
