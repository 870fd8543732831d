/*
 * WebResult that carries whether a URL was consumed; it is compared and hashed by that one flag.
 */
package app.webresult;

public final class UrlResult extends WebResult {
    public final boolean urlConsumed;

    public UrlResult(boolean urlConsumed) {
        this.urlConsumed = urlConsumed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlResult)) {
            return false;
        }
        return this.urlConsumed == ((UrlResult) obj).urlConsumed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash
        // differently.
        return Boolean.hashCode(this.urlConsumed);
    }

    @Override
    public final String toString() {
        return "Success(urlConsumed=" + this.urlConsumed + ")";
    }
}
