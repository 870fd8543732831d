package app.update;

/**
 * Update state when no update is offered: the store has none the app may take, or asking the
 * store failed.
 */
public final class NoUpdateStatus extends UpdateState {
    public static final NoUpdateStatus NOT_AVAILABLE = new NoUpdateStatus("NotAvailable");
    public static final NoUpdateStatus FAILED = new NoUpdateStatus("Failed");

    public final String name;

    public NoUpdateStatus(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
