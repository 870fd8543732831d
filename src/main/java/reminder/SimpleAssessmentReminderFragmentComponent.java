package reminder;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.pelrizo.simpleassessmentreminder.PelriZoReminderFragment;

/**
 * What the fragment component does for the simple assessment payment reminder: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface SimpleAssessmentReminderFragmentComponent {
    void injectPelriZoReminderFragment(PelriZoReminderFragment fragment);
}
