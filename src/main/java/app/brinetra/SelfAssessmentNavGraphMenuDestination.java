/*
 * Holds one shared instance whose actionId is
 * R.id.action_brineTraFragment_to_nav_graph_selfAssessmentFragment, which targets a navigation
 * graph.
 */
package app.brinetra;

import uk.gov.ralvavo.ptcalc.R;

public final class SelfAssessmentNavGraphMenuDestination extends ActionBrineTraDestination {

    public static final SelfAssessmentNavGraphMenuDestination destination = new SelfAssessmentNavGraphMenuDestination(R.id.action_brineTraFragment_to_nav_graph_selfAssessmentFragment);

    public SelfAssessmentNavGraphMenuDestination(int actionId) {
        super(actionId);
    }
}
