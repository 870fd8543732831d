/*
 * Final type that adds nothing of its own to StateHolder.
 */
package app.dialogs;

import app.data.StateHolder;

public final class AppDialog extends StateHolder {
}
