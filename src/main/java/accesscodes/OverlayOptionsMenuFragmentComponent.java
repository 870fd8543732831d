package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayOptionsMenuFragment;

/**
 * Injects AccessCodesOverlayOptionsMenuFragment (what Hilt_AccessCodesOverlayOptionsMenuFragment's inject() sets); the fragment component implements it.
 */
public interface OverlayOptionsMenuFragmentComponent {
    void injectAccessCodesOverlayOptionsMenuFragment(AccessCodesOverlayOptionsMenuFragment fragment);
}
