/*
 * Pairs the login fragment with a key; CookieValueCallback uses the key to update that entry's
 * overlay on the fragment's access codes view model.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.presentation.login.web.LoginWebViewFragment;

public final class LoginWebViewRef {
    public final LoginWebViewFragment fragment;
    public final String key;

    public LoginWebViewRef(final LoginWebViewFragment loginWebViewFragment, final String key) {
        super();
        this.fragment = loginWebViewFragment;
        this.key = key;
    }
}
