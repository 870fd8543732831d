package app.storage;

import app.data.StateHolder;

/**
 * Holds its value in the state inherited from StateHolder and adds nothing of its own.
 */
public final class NotificationsRepository extends StateHolder {
}
