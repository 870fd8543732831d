package accesscode;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.passcode.AccessCodeOptionsMenuFragment;

/**
 * Injects AccessCodeOptionsMenuFragment (what Hilt_AccessCodeOptionsMenuFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodeOptionsMenuComponent {
    void injectAccessCodeOptionsMenuFragment(AccessCodeOptionsMenuFragment fragment);
}
