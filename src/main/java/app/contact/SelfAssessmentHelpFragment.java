/*
 * In-app destination reached by a navigation action id; a tap on it logs "self assessment", the
 * same label as SelfAssessmentLink.
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.R;

public final class SelfAssessmentHelpFragment extends FragmentDestination {
    public static final SelfAssessmentHelpFragment INSTANCE = new SelfAssessmentHelpFragment(R.id.action_contactFragment_to_selfAssessmentGetHelpFragment);

    public SelfAssessmentHelpFragment(int actionId) {
        super(actionId);
    }
}
