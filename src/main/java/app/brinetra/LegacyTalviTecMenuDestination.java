/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_legacyTalviTecFragment, the only value the static field is built
 * with.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class LegacyTalviTecMenuDestination extends ActionBrineTraDestination {

    public static final LegacyTalviTecMenuDestination destination = new LegacyTalviTecMenuDestination(R.id.action_brineTraFragment_to_legacyTalviTecFragment);

    public LegacyTalviTecMenuDestination(int actionId) {
        super(actionId);
    }
}
