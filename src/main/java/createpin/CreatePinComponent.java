package createpin;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.CreatePinFragment;

/**
 * Injects CreatePinFragment (what Hilt_CreatePinFragment's inject() sets); the fragment component implements it.
 */
public interface CreatePinComponent {
    void injectCreatePinFragment(CreatePinFragment fragment);
}
