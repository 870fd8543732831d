package eligibility;

/**
 * Singleton marker with no state (the nudge check's answer; R8's merged base dropped); any two
 * instances compare equal, and the hash is a fixed constant to match.
 */
public final class Eligible {
    public static final Eligible INSTANCE = new Eligible();

    public final boolean equals(Object obj) {
        boolean bl = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Eligible)) {
            bl = false;
        }
        return bl;
    }

    public final int hashCode() {
        // A constant hash stays consistent with equals, because every Eligible is equal to every
        // other.
        return 936438570;
    }

    public final String toString() {
        return "Eligible";
    }
}
