package app.pdf;

/**
 * Base of the in-app PDF states (initial, network error, success).
 */
public abstract class PdfState {
}
