package app.session;

import cache.Cache;

/**
 * Holds a fresh cache and a token that stays null until assigned.
 */
public final class SessionState {
    public final Cache cache = new Cache();
    public String token;

    public SessionState() {
    }
}
