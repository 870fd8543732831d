package scanning;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanFragment;

/**
 * Injects AccessCodesScanFragment (what Hilt_AccessCodesScanFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesScanComponent {
    void injectAccessCodesScanFragment(AccessCodesScanFragment fragment);
}
