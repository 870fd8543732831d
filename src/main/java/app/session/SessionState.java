package app.session;

import android.net.Uri;

import uk.gov.ralvavo.ptcalc.presentation.common.deeplink.DeepLinkMapper;

/**
 * Holds a fresh cache and a token that stays null until assigned.
 */
public final class SessionState {
    public final DeepLinkMapper cache = new DeepLinkMapper();
    public String token;

    public SessionState() {
    }

    /**
     * The pending deep link as the signed-out start's destination: its path without the leading '/' ("settings",
     * "access-codes", ...), handed out once (the link is cleared).
     */
    public final String consumeDestination() {
        String link = this.token;
        if (link == null) {
            return null;
        }
        this.token = null;
        String path = Uri.parse(link).getPath();
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
