/*
 * Immutable pair of a URL string and a flag, compared by both fields and printed by toString.
 */
package app.analytics6;

import kotlin.jvm.internal.Intrinsics;

public final class TapEventUrl {
    public final String url;
    public final boolean urlIsSso;

    public TapEventUrl(String url, boolean urlIsSso) {
        // Rejecting a null url here lets hashCode call url.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.urlIsSso = urlIsSso;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapEventUrl)) return false;
        TapEventUrl o = (TapEventUrl) other;
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        return this.urlIsSso == o.urlIsSso;
    }

    @Override
    public final int hashCode() {
        int result = this.url.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false; url "a" (hash 97) with false
        // gives 97*31+1237 = 4244.
        result = result * 31 + Boolean.hashCode(this.urlIsSso);
        return result;
    }

    @Override
    public final String toString() {
        return "TapEventUrl(url=" + this.url + ", urlIsSso=" + this.urlIsSso + ')';
    }
}
