package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.edit.AccessCodeEditFragment;

/**
 * Injects AccessCodeEditFragment (what Hilt_AccessCodeEditFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodeEditFragmentComponent {
    void injectAccessCodeEditFragment(AccessCodeEditFragment fragment);
}
