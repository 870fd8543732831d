/*
 * Immutable pair of a PDF url and a file name. The name is always the fixed string set in the
 * constructor, so two instances are equal exactly when their urls are equal.
 */
package app.nino;

import kotlin.jvm.internal.Intrinsics;

public final class PdfDetails {
    public final String url;
    public final String filename;

    public PdfDetails(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        // Not a constructor parameter; every instance carries this same name.
        this.filename = "national-insurance-number.pdf";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PdfDetails)) return false;
        PdfDetails other = (PdfDetails) o;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        return Intrinsics.areEqual(this.filename, other.filename);
    }

    @Override
    public final int hashCode() {
        return url.hashCode() * 31 + filename.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfDetails(url=" + url + ", filename=" + filename + ")";
    }

}
