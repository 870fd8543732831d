/*
 * Pairs an opened PDF input stream with its file name; both are required at construction.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

public final class PdfData {
    public final String filename;
    public final InputStream inputStream;

    public PdfData(InputStream inputStream, String str) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(str, "filename");
        this.inputStream = inputStream;
        this.filename = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfData)) {
            return false;
        }
        PdfData pdfData = (PdfData) obj;
        // InputStream keeps Object identity equality, so two PdfData are equal only when they
        // share the same stream object and have equal file names.
        return Intrinsics.areEqual(this.inputStream, pdfData.inputStream) && Intrinsics.areEqual(this.filename, pdfData.filename);
    }

    public final int hashCode() {
        // Stream hash times 31 plus filename hash, in the same field order as equals.
        return this.filename.hashCode() + (this.inputStream.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PdfData(inputStream=");
        sb.append(this.inputStream);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(")");
        return sb.toString();
    }
}
