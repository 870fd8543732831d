package selfassessment;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentDeadlineFragment;

/**
 * What the fragment component does for SelfAssessmentDeadlineFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface DeadlineFragmentComponent {
    void injectSelfAssessmentDeadlineFragment(SelfAssessmentDeadlineFragment fragment);
}
