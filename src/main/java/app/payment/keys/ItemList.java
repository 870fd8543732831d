/*
 * Holds its own copy of an item list, a size and an active flag that is always false.
 */
package app.payment.keys;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final boolean active;
    public final int size;

    public ItemList(int size, ArrayList items) {
        super();
        // A copy is taken so later changes to the caller's list don't reach this object; a null
        // list throws NullPointerException.
        this.items = new ArrayList(items);
        this.size = size;
        this.active = false;
    }

    @Override
    public final boolean equals(Object other) {
        // Size plays no part here, so two lists with equal items but different sizes compare
        // equal.
        if((other instanceof ItemList) && (this.items.equals(((ItemList)other).items)) && (this.active == ((ItemList)other).active)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.active).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{ ");
        builder.append(this.items);
        builder.append(" }");
        return builder.toString();
    }
}
