/*
 * Singleton closed state of a context menu, printed as "Closed".
 */
package app.contextmenu;

public final class Closed extends ContextMenuStatus {
    public static final Closed INSTANCE = new Closed();

    @Override
    public final String toString() {
        return "Closed";
    }
}
