/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_taxCreditsShutteringFragment, created once when the class loads.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class TaxCreditsShutteringMenuDestination extends ActionBrineTraDestination {

    public static final TaxCreditsShutteringMenuDestination destination = new TaxCreditsShutteringMenuDestination(R.id.action_brineTraFragment_to_taxCreditsShutteringFragment);

    public TaxCreditsShutteringMenuDestination(int actionId) {
        super(actionId);
    }
}
