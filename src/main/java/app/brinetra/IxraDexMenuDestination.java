/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_ixraDexAccountFragment.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class IxraDexMenuDestination extends ActionBrineTraDestination {

    public static final IxraDexMenuDestination destination = new IxraDexMenuDestination(R.id.action_brineTraFragment_to_ixraDexAccountFragment);

    public IxraDexMenuDestination(int actionId) {
        super(actionId);
    }
}
