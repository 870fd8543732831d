/*
 * Holds one shared instance whose actionId is R.id.action_brineTraFragment_to_talviTecFragment.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class TalviTecMenuDestination extends ActionBrineTraDestination {

    public static final TalviTecMenuDestination destination = new TalviTecMenuDestination(R.id.action_brineTraFragment_to_talviTecFragment);

    public TalviTecMenuDestination(int actionId) {
        super(actionId);
    }
}
