/*
 * A final StateHolder subclass that adds no members of its own.
 */
package app.time;

import app.data.StateHolder;

public final class TimeBase extends StateHolder {
}
