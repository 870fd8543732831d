/*
 * Implements every keyboard callback as a no-op, for callers that need a listener but ignore
 * events.
 */
package app.keyboard;

public final class EmptyKeyboardListener implements KeyboardListener {

    @Override
    public final void onPanelChanged(int panel, boolean active) {}

    @Override
    public final void onKeyboardShown() {}

    @Override
    public final void onKeyboardHidden() {}
}
