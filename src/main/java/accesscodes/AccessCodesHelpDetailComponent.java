package accesscodes;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.detail.AccessCodesHelpDetailFragment;

/**
 * Injects AccessCodesHelpDetailFragment (what Hilt_AccessCodesHelpDetailFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesHelpDetailComponent {
    void injectAccessCodesHelpDetailFragment(AccessCodesHelpDetailFragment fragment);
}
