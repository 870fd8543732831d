package app.support;

/**
 * Raises the runtime's internal errors.
 */
public final class SnapshotVersion {
    private SnapshotVersion() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
