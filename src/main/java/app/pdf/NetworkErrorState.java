/*
 * PdfState variant for a network failure that carries a journey id and compares by that id alone.
 */
package app.pdf;

import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

public final class NetworkErrorState extends PdfState {
    public final String journeyId;

    /**
     * journeyId is not null-checked, yet hashCode calls its hashCode, so it must be non-null;
     * equals is null-safe.
     */
    public NetworkErrorState(String str) {
        this.journeyId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.journeyId, ((NetworkErrorState) obj).journeyId);
    }

    public final int hashCode() {
        return this.journeyId.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("NetworkError(journeyId="), this.journeyId, ")");
    }
}
