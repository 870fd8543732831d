package belravel;

import uk.gov.ralvavo.ptcalc.presentation.main.belravel.BelraVelFragment;

/**
 * What Hilt_BelraVelFragment casts the generated component to: it sets the form tracker's language toggle, then the
 * base reads the fragment component's form tracker providers; the fragment component implements it.
 */
public interface BelraVelComponent {
    void injectBelraVelFragment(BelraVelFragment fragment);
}
