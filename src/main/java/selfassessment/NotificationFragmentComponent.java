package selfassessment;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentNotificationFragment;

/**
 * What the fragment component does for SelfAssessmentNotificationFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface NotificationFragmentComponent {
    void injectSelfAssessmentNotificationFragment(SelfAssessmentNotificationFragment fragment);
}
