/*
 * SectionBase subtype for the case labelled "no enrolment", carrying one optional URL; equality
 * and the hash depend only on that URL, not on anything held by SectionBase.
 */
package app.account.model;

import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class NoEnrolment extends SectionBase {
    public final String inactiveEnrolmentUrl;

    /**
     * The label passed to super is the same for every instance, and the URL is not null-checked,
     * unlike in NoUtr.
     */
    public NoEnrolment(String url) {
        super("no enrolment");
        this.inactiveEnrolmentUrl = url;
    }

    public String toString() {
        return "NoEnrolment(inactiveEnrolmentUrl="+inactiveEnrolmentUrl+")";
    }

    public int hashCode() {
        return inactiveEnrolmentUrl == null ? 0 : inactiveEnrolmentUrl.hashCode();
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof NoEnrolment)) return false;
        NoEnrolment x = (NoEnrolment)o;
        if (!Intrinsics.areEqual(inactiveEnrolmentUrl, x.inactiveEnrolmentUrl))
            return false;
        return true;
    }
}
