/*
 * A final StateHolder subclass that adds no members of its own.
 */
package dalretra;

import app.data.StateHolder;

public final class PlaceholderBase extends StateHolder {
}
