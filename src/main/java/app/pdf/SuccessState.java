/*
 * PdfState variant for a loaded document that wraps one PdfData and compares by it, so equality
 * depends on sharing the same stream.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends PdfState {
    public final PdfData pdfData;

    /**
     * pdfData is not null-checked, but hashCode dereferences it, so it must be non-null.
     */
    public SuccessState(PdfData pdfData) {
        this.pdfData = pdfData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return Intrinsics.areEqual(this.pdfData, ((SuccessState) obj).pdfData);
    }

    public final int hashCode() {
        return this.pdfData.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(pdfData=");
        sb.append(this.pdfData);
        sb.append(")");
        return sb.toString();
    }
}
