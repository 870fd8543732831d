package identityverification;

import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationErrorFragment;

/**
 * Injects IdentityVerificationErrorFragment (what Hilt_IdentityVerificationErrorFragment's inject() sets); the fragment component implements it.
 */
public interface IdentityVerificationErrorComponent {
    void injectIdentityVerificationErrorFragment(IdentityVerificationErrorFragment fragment);
}
