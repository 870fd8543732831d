package enrolment;

import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentErrorFragment;

/**
 * Injects NinoEnrolmentErrorFragment (what Hilt_NinoEnrolmentErrorFragment's inject() sets); the fragment component implements it.
 */
public interface ErrorFragmentComponent {
    void injectNinoEnrolmentErrorFragment(NinoEnrolmentErrorFragment fragment);
}
