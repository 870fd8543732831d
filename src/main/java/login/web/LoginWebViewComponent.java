package login.web;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;

/**
 * Injects LoginWebViewFragment (what Hilt_LoginWebViewFragment's inject() sets); the fragment component implements it.
 */
public interface LoginWebViewComponent {
    void injectLoginWebViewFragment(LoginWebViewFragment fragment);
}
