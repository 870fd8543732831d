/*
 * Wraps one LoginWebViewFragment so the JavaScript bridge can reach it and its view.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;

public final class LoginFragmentHolder {
    public final LoginWebViewFragment fragment;

    public LoginFragmentHolder(final LoginWebViewFragment loginWebViewFragment) {
        super();
        this.fragment = loginWebViewFragment;
    }
}
