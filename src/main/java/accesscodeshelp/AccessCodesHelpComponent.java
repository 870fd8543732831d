package accesscodeshelp;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.help.AccessCodesHelpFragment;

/**
 * Injects AccessCodesHelpFragment (what Hilt_AccessCodesHelpFragment's inject() sets); the fragment component implements it.
 */
public interface AccessCodesHelpComponent {
    void injectAccessCodesHelpFragment(AccessCodesHelpFragment fragment);
}
