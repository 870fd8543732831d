/*
 * SectionBase subtype labelled "not yet activated" carrying an optional URL; two instances are
 * equal exactly when their URLs are equal or both null, regardless of SectionBase state.
 */
package app.account.model;

import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class NotYetActivated extends SectionBase {
    public final String inactiveEnrolmentUrl;

    public NotYetActivated(String url) {
        super("not yet activated");
        this.inactiveEnrolmentUrl = url;
    }

    public String toString() {
        return "NotYetActivated(inactiveEnrolmentUrl="+inactiveEnrolmentUrl+")";
    }

    /**
     * A null URL hashes to 0, which keeps hashCode consistent with the null-safe equals.
     */
    public int hashCode() {
        return inactiveEnrolmentUrl == null ? 0 : inactiveEnrolmentUrl.hashCode();
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof NotYetActivated)) return false;
        NotYetActivated x = (NotYetActivated)o;
        if (!Intrinsics.areEqual(inactiveEnrolmentUrl, x.inactiveEnrolmentUrl))
            return false;
        return true;
    }
}
