/*
 * Four fixed PaperlessState singletons. With no equals override, each one compares equal only to
 * itself, by identity.
 */
package paperless.settings;

public final class PaperlessPresetState extends PaperlessState {
    public static final PaperlessPresetState BOUNCED = new PaperlessPresetState();
    public static final PaperlessPresetState OFF = new PaperlessPresetState();
    public static final PaperlessPresetState VERIFIED = new PaperlessPresetState();
    public static final PaperlessPresetState RE_OPT_IN = new PaperlessPresetState();
}
