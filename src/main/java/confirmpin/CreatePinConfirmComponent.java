package confirmpin;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.create.confirm.CreatePinConfirmFragment;

/**
 * Injects CreatePinConfirmFragment (what Hilt_CreatePinConfirmFragment's inject() sets); the fragment component implements it.
 */
public interface CreatePinConfirmComponent {
    void injectCreatePinConfirmFragment(CreatePinConfirmFragment fragment);
}
