/*
 * SectionBase subtype labelled "no utr" that holds one URL, which must be non-null; equality and
 * the hash use only that URL.
 */
package app.account.model;

import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class NoUtr extends SectionBase {
    public final String inactiveEnrolmentUrl;

    public NoUtr(String url) {
        super("no utr");
        // The check runs after super, so a null URL fails construction with an exception naming
        // inactiveEnrolmentUrl.
        Intrinsics.checkNotNullParameter(url, "inactiveEnrolmentUrl");
        this.inactiveEnrolmentUrl = url;
    }

    public String toString() {
        return "NoUtr(inactiveEnrolmentUrl="+inactiveEnrolmentUrl+")";
    }

    public int hashCode() {
        return inactiveEnrolmentUrl.hashCode();
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof NoUtr)) return false;
        NoUtr x = (NoUtr)o;
        if (!inactiveEnrolmentUrl.equals(x.inactiveEnrolmentUrl))
            return false;
        return true;
    }
}
