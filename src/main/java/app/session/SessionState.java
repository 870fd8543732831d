package app.session;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

/**
 * Holds a fresh cache and a token that stays null until assigned.
 */
public final class SessionState {
    public final DeepLinkMapper cache = new DeepLinkMapper();
    public String token;

    public SessionState() {
    }
}
