/*
 * Equality and hash follow the long alone, and toString prints it as SnapshotIds(value=N), for
 * example SnapshotIds(value=5).
 */
package snapshot;

/**
 * Boxed form of a packed long value kept in snapshot state.
 */
public final class SnapshotIds {
    public final long value;

    public SnapshotIds(long value) {
        this.value = value;
    }

    public static String format(long value) {
        return "SnapshotIds(value=" + value + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument gives false, since instanceof rejects null.
        return obj instanceof SnapshotIds && ((SnapshotIds) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
