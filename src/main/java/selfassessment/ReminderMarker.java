package selfassessment;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.notification.SelfAssessmentSetNotificationFragment;

/**
 * What the fragment component does for SelfAssessmentSetNotificationFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface ReminderMarker {
    void injectSelfAssessmentSetNotificationFragment(SelfAssessmentSetNotificationFragment fragment);
}
