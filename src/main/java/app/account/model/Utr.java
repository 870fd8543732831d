/*
 * Pairs a nullable saUtr string with a non-null SectionBase status, compared by value on both
 * fields; the no-argument constructor gives no saUtr and a NoUtr status.
 */
package app.account.model;

import events.SectionBase;
import kotlin.jvm.internal.Intrinsics;

public final class Utr {
    public String saUtr;
    /**
     * Typed as SectionBase, so it can hold ActivatedUtrStatus.ACTIVATED or a NoUtr.
     */
    public SectionBase status;

    public Utr(String saUtr, SectionBase status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.saUtr = saUtr;
        this.status = status;
    }

    public Utr() {
        this(null, new NoUtr("https://www.gov.uk/register-for-self-assessment"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Utr) || !Intrinsics.areEqual(this.saUtr, ((Utr) obj).saUtr) || !Intrinsics.areEqual(this.status, ((Utr) obj).status)) {
            return false;
        }
        return true;
    }

    /**
     * Computes status.hashCode() + 31 * the saUtr hash; with saUtr null, the result is just
     * status.hashCode().
     */
    public final int hashCode() {
        int utrHash;
        String saUtr = this.saUtr;
        if (saUtr == null) {
            utrHash = 0;
        } else {
            utrHash = saUtr.hashCode();
        }
        return this.status.hashCode() + (utrHash * 31);
    }

    public final String toString() {
        return "Utr(saUtr=" + this.saUtr + ", status=" + this.status + ")";
    }
}
