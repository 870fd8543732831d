/*
 * Open status of a context menu, carrying the packed offset at which it opened. Construction
 * rejects an unspecified offset, so a menu with no position has to use Closed.
 */
package app.contextmenu;

import offsetcheck.OffsetChecks;

import offset.OffsetValues;

public final class Open extends ContextMenuStatus {
    public final long offset;
    public Open(long offset) {
        this.offset = offset;
        // The field is assigned first, but an unspecified offset still throws before the object
        // can be used.
        if (!OffsetChecks.isSpecified(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof Open) && OffsetValues.offsetsEqual(this.offset, ((Open) obj).offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + OffsetValues.offsetToString(this.offset) + ")";
    }
}
