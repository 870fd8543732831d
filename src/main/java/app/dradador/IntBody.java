/*
 * Wraps a single int that OweReasonViewHolder passes to Context.getString, so it must be a valid
 * string resource id; equality and hash depend on that int alone.
 */
package app.dradador;

import app.util.CompatHelpers;

public final class IntBody extends ReasonBody {
    public final int stringResId;

    public IntBody(int i) {
        this.stringResId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntBody)) {
            return false;
        }
        if (this.stringResId != ((IntBody) obj).stringResId) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns the value itself, so an id of 42 hashes to 42.
     */
    public final int hashCode() {
        return Integer.hashCode(this.stringResId);
    }

    public final String toString() {
        return CompatHelpers.buildStringWithInt(new StringBuilder("IntBody(text="), this.stringResId, ")");
    }
}
