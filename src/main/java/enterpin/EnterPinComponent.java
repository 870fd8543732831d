package enterpin;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.EnterPinFragment;

/**
 * Injects EnterPinFragment (what Hilt_EnterPinFragment's inject() sets); the fragment component implements it.
 */
public interface EnterPinComponent {
    void injectEnterPinFragment(EnterPinFragment fragment);
}
