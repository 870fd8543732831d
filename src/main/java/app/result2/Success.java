package app.result2;

import Y6.d_2;

import app.util.BundleUtils;

/**
 * Result carrying a URL; equality and hash depend only on that URL.
 */
public final class Success extends UrlResult {
    public final String url;

    public Success(String url) {
        // Rejects a null url at construction so hashCode can call url.hashCode() without a check.
        d_2.v(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!d_2.l(
                this.url, success.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendAndBuild(new StringBuilder("Success(url="), this.url, ")");
    }
}
