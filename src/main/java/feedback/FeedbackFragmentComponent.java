package feedback;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.feedback.FeedbackFragment;

/**
 * What Hilt_FeedbackFragment casts the generated component to; the fragment component implements it.
 */
public interface FeedbackFragmentComponent {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
