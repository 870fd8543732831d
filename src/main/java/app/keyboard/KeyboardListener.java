/*
 * Receives keyboard and panel state changes from the keyboard detector.
 */
package app.keyboard;

public interface KeyboardListener {

    public void onPanelChanged(int panel, boolean active);

    public void onKeyboardShown();

    public void onKeyboardHidden();

}
