package selfassessment;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSubmissionAdviceFragment;

/**
 * What the fragment component does for SelfAssessmentSubmissionAdviceFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface SubmissionAdviceComponent {
    void injectSelfAssessmentSubmissionAdviceFragment(SelfAssessmentSubmissionAdviceFragment fragment);
}
