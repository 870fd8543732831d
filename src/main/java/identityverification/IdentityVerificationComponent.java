package identityverification;

import uk.gov.ralvavo.ptcalc.presentation.identityverification.IdentityVerificationFragment;

/**
 * Injects IdentityVerificationFragment (what Hilt_IdentityVerificationFragment's inject() sets); the fragment component implements it.
 */
public interface IdentityVerificationComponent {
    void injectIdentityVerificationFragment(IdentityVerificationFragment fragment);
}
