/*
 * Holds a count, which may be null, and a visibility flag.
 */
package app.tordato;

public final class BadgeState {
    public final Integer count;
    public final boolean visible;

    public BadgeState(Integer num, boolean z) {
        this.count = num;
        this.visible = z;
    }
}
