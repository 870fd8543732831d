/*
 * SectionBase subtype labelled "wrong account" that holds one URL; equality uses a null-safe
 * comparison of that URL only.
 */
package app.account.model;

import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class WrongAccount extends SectionBase {
    public final String inactiveEnrolmentUrl;

    /**
     * The URL is stored without a null check, and the super label is the same for every instance.
     */
    public WrongAccount(String url) {
        super("wrong account");
        this.inactiveEnrolmentUrl = url;
    }

    public String toString() {
        return "WrongAccount(inactiveEnrolmentUrl="+inactiveEnrolmentUrl+")";
    }

    public int hashCode() {
        return inactiveEnrolmentUrl.hashCode();
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof WrongAccount)) return false;
        WrongAccount x = (WrongAccount)o;
        if (!Intrinsics.areEqual(inactiveEnrolmentUrl, x.inactiveEnrolmentUrl))
            return false;
        return true;
    }
}
