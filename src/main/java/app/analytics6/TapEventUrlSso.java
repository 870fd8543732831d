/*
 * Same shape as TapEventUrl, a URL string plus a flag, but the constructor accepts a null url and
 * stores it as is.
 */
package app.analytics6;

import kotlin.jvm.internal.Intrinsics;

public final class TapEventUrlSso {
    public final String url;
    public final boolean urlIsSso;

    public TapEventUrlSso(String url, boolean isSso) {
        this.url = url;
        this.urlIsSso = isSso;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapEventUrlSso)) return false;
        TapEventUrlSso o = (TapEventUrlSso) other;
        // Intrinsics.areEqual treats two null urls as equal and a null against a non-null as
        // unequal.
        if (!Intrinsics.areEqual(this.url, o.url)) return false;
        return this.urlIsSso == o.urlIsSso;
    }

    @Override
    public final int hashCode() {
        // A null url hashes to 0, as equals accepts one.
        int result = this.url == null ? 0 : this.url.hashCode();
        // Example: a null url with true hashes to 0*31+1231 = 1231.
        result = result * 31 + Boolean.hashCode(this.urlIsSso);
        return result;
    }

    @Override
    public final String toString() {
        return "TapEventUrl(url=" + this.url + ", urlIsSso=" + this.urlIsSso + ')';
    }
}
