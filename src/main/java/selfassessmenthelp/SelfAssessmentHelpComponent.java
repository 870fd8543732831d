package selfassessmenthelp;

import uk.gov.ralvavo.ptcalc.presentation.main.contact.selfassessment.SelfAssessmentGetHelpFragment;

/**
 * What the fragment component does for SelfAssessmentGetHelpFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface SelfAssessmentHelpComponent {
    void injectSelfAssessmentGetHelpFragment(SelfAssessmentGetHelpFragment fragment);
}
