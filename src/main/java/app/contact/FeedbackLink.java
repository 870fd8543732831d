/*
 * In-app destination to the feedback screen, reached by a navigation action id; ContactViewModel
 * logs it as "feedback".
 */
package app.contact;

import uk.gov.ralvavo.ptcalc.R;

public final class FeedbackLink extends FragmentDestination {
    public static final FeedbackLink INSTANCE = new FeedbackLink(R.id.action_contactFragment_to_feedbackFragment);

    public FeedbackLink(int actionId) {
        super(actionId);
    }
}
