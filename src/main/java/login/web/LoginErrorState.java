/*
 * Immutable error payload for the login screen: the error kind plus an optional action and
 * message. Bit 2 of n drops the action and bit 4 drops the message, so n = 6 keeps only the error.
 */
package login.web;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorAction;


public final class LoginErrorState {
    public final LoginWebViewViewModel.Error error;
    public final ErrorAction action;
    public final String message;

    public LoginErrorState(final LoginWebViewViewModel.Error error, final LoginErrorAction loginErrorAction, final String s, final int n) {
        LoginErrorAction action = loginErrorAction;
        String message = s;
        if ((n & 0x2) != 0x0) {
            action = null;
        }
        if ((n & 0x4) != 0x0) {
            message = null;
        }
        this.error = error;
        this.action = action;
        this.message = message;
    }
}
