package menu;

/**
 * The spoken labels of a list row that has options: what its click does (action) and what its long click does
 * (hint), as string resources.
 */
public final class MenuPanelContent {
    public final int action;
    public final int hint;

    public MenuPanelContent(int action, int hint) {
        this.action = action;
        this.hint = hint;
    }
}
