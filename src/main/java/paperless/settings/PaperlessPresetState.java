package paperless.settings;

/**
 * Four distinct instances with no fields; they differ only by identity, so compare them with ==.
 */
public final class PaperlessPresetState extends PaperlessState {
    public static final PaperlessPresetState FIRST_STATE = new PaperlessPresetState();
    public static final PaperlessPresetState SECOND_STATE = new PaperlessPresetState();
    public static final PaperlessPresetState THIRD_STATE = new PaperlessPresetState();
    public static final PaperlessPresetState FOURTH_STATE = new PaperlessPresetState();
}
