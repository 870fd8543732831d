/*
 * Field-less PdfState singleton; callers share INSTANCE instead of creating new objects.
 */
package app.pdf;

public final class InitialPdfState extends PdfState {
    public static final InitialPdfState INSTANCE = new InitialPdfState();
}
