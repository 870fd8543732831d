package scanning;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.scan.AccessCodesScanAboutFragment;

/**
 * Injects AccessCodesScanAboutFragment (what Hilt_AccessCodesScanAboutFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesScanAboutComponent {
    void injectAccessCodesScanAboutFragment(AccessCodesScanAboutFragment fragment);
}
