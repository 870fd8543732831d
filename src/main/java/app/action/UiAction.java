package app.action;

/**
 * A tap the help screen's view model acts on: a help page to open in the browser or a screen to navigate to (the
 * base its help actions extend).
 */
public abstract class UiAction {
}
