package app.pdf;

import Y6.d_2;

import util.BundleUtils;

/**
 * Error state that carries the journey id for the failed load. hashCode dereferences it, so it
 * must not be null.
 */
public final class NetworkErrorState extends PdfState {
    public final String journeyId;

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
        return d_2.l(this.journeyId, ((NetworkErrorState) obj).journeyId);
    }

    public final int hashCode() {
        return this.journeyId.hashCode();
    }

    public final String toString() {
        return BundleUtils.buildString(new StringBuilder("NetworkError(journeyId="), this.journeyId, ")");
    }
}
