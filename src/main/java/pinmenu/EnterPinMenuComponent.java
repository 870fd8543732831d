package pinmenu;

import uk.gov.ralvavo.ptcalc.presentation.login.pin.enter.menu.EnterPinMenuFragment;

/**
 * Injects EnterPinMenuFragment (what Hilt_EnterPinMenuFragment's inject() sets); the fragment component implements it.
 */
public interface EnterPinMenuComponent {
    void injectEnterPinMenuFragment(EnterPinMenuFragment fragment);
}
