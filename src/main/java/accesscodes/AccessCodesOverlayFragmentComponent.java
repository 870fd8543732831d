package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesOverlayFragment;

/**
 * Injects AccessCodesOverlayFragment (what Hilt_AccessCodesOverlayFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesOverlayFragmentComponent {
    void injectAccessCodesOverlayFragment(AccessCodesOverlayFragment fragment);
}
