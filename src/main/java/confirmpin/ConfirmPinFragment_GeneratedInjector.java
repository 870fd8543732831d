package confirmpin;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFragment;

/**
 * Injects ConfirmPinFragment (what Hilt_ConfirmPinFragment's inject() casts the generated component to); the fragment
 * component implements it.
 */
public interface ConfirmPinFragment_GeneratedInjector {
    void injectConfirmPinFragment(ConfirmPinFragment fragment);
}
