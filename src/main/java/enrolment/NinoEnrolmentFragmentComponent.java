package enrolment;

import uk.gov.ralvavo.ptcalc.presentation.ninoenrolment.NinoEnrolmentFragment;

/**
 * Injects NinoEnrolmentFragment (what Hilt_NinoEnrolmentFragment's inject() sets); the fragment component implements it.
 */
public interface NinoEnrolmentFragmentComponent {
    void injectNinoEnrolmentFragment(NinoEnrolmentFragment fragment);
}
