package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.overlay.AccessCodesManualEntryOverlayFragment;

/**
 * Injects AccessCodesManualEntryOverlayFragment (what Hilt_AccessCodesManualEntryOverlayFragment's inject() sets); the fragment component implements it.
 */
public interface ManualEntryOverlayFragmentComponent {
    void injectAccessCodesManualEntryOverlayFragment(AccessCodesManualEntryOverlayFragment fragment);
}
