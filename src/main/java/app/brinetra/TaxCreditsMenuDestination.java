/*
 * Holds one shared instance whose actionId is R.id.action_brineTraFragment_to_taxCreditsFragment.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxCreditsMenuDestination extends ActionBrineTraDestination {

    public static final TaxCreditsMenuDestination destination = new TaxCreditsMenuDestination(R.id.action_brineTraFragment_to_taxCreditsFragment);

    public TaxCreditsMenuDestination(int actionId) {
        super(actionId);
    }
}
