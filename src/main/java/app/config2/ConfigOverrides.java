/*
 * A final StateHolder subclass that declares no members of its own.
 */
package app.config2;

import app.data.StateHolder;

public final class ConfigOverrides extends StateHolder {
}
