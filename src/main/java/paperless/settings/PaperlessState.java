/*
 * Abstract base with no members for PaperlessPresetState, PaperlessUnverified and Shuttered.
 */
package paperless.settings;

public abstract class PaperlessState {
    public PaperlessState() {
    }
}
