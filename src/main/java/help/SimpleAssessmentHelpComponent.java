package help;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.PelriZoHelpFragment;

/**
 * What the fragment component does for the simple assessment help: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface SimpleAssessmentHelpComponent {
    void injectPelriZoHelpFragment(PelriZoHelpFragment fragment);
}
