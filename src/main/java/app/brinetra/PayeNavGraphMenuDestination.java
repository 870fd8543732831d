/*
 * Holds one shared instance whose actionId is R.id.action_brineTraFragment_to_nav_graph_paye, an
 * action that targets a nested navigation graph.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class PayeNavGraphMenuDestination extends ActionBrineTraDestination {

    public static final PayeNavGraphMenuDestination destination = new PayeNavGraphMenuDestination(R.id.action_brineTraFragment_to_nav_graph_paye);

    public PayeNavGraphMenuDestination(int actionId) {
        super(actionId);
    }
}
