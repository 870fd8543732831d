package accesscode;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodesFragment;

/**
 * Injects AccessCodesFragment (what Hilt_AccessCodesFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesComponent {
    void injectAccessCodesFragment(AccessCodesFragment fragment);
}
