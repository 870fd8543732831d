/*
 * Immutable pair of title and description text; equality compares both with null-safe checks, and
 * the hash combines them with multiplier 31, so swapping the two strings gives a different hash.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;

public final class Shuttering {
    public final String title;
    public final String description;

    /**
     * Neither argument is checked, and both are stored as given.
     */
    public Shuttering(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String toString() {
        return "Shuttering(title="+title+", description="+description+")";
    }

    public int hashCode() {
        int r = title.hashCode();
        r = 31*r + description.hashCode();
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Shuttering)) return false;
        Shuttering x = (Shuttering)o;
        if (!Intrinsics.areEqual(title, x.title)) return false;
        if (!Intrinsics.areEqual(description, x.description)) return false;
        return true;
    }
}
