package accesscodemanualentry;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.manualentry.AccessCodeManualEntryFragment;

/**
 * Injects AccessCodeManualEntryFragment (what Hilt_AccessCodeManualEntryFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodeManualEntryComponent {
    void injectAccessCodeManualEntryFragment(AccessCodeManualEntryFragment fragment);
}
