package app.storage;

import app.data.StateHolder;

/**
 * Holds its value in the state inherited from StateHolder, and whether the user is a demo account.
 */
public final class NotificationsRepository extends StateHolder {
    /**
     * Set from the preflight answer; null until then. Only Boolean.TRUE marks a demo account.
     */
    public Boolean isDemoAccount;
}
