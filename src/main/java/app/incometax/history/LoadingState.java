package app.incometax.history;

/**
 * LoadingState.java
 * UI data to indicate a loading state is currently being rendered.
 */
public final class LoadingState extends TaxHistoryState {
    /**
     * This state has no fields, so this single shared instance serves every loading render.
     */
    public static final LoadingState INSTANCE = new LoadingState();
}
