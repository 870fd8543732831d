/*
 * A final StateHolder subclass that adds no members of its own.
 */
package app.legacy;

import app.data.StateHolder;

public final class LegacyAppBase extends StateHolder {
}
