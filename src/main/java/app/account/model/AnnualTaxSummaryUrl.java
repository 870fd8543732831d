/*
 * Immutable value pairing a required link string with an optional destination; equality, hashing
 * and the text form are all derived from both fields, so instances can be compared or used as
 * keys.
 */
package app.account.model;

import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.domain.AnnualTaxSummaryLinkDestination;

public final class AnnualTaxSummaryUrl {
    public final String link;
    public final AnnualTaxSummaryLinkDestination destination;

    /**
     * The link is checked for null at construction, which lets hashCode and equals call it
     * directly, while destination may be null and is compared by reference in equals.
     */
    public AnnualTaxSummaryUrl(String link, AnnualTaxSummaryLinkDestination destination) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link=link;
        this.destination=destination;
    }

    public String toString() {
        return "AnnualTaxSummaryUrl(link="+link+", destination="+destination+")";
    }

    public int hashCode() {
        int r = link.hashCode();
        r = 31*r + (destination == null ? 0 : destination.hashCode());
        return r;
    }

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof AnnualTaxSummaryUrl)) return false;
        AnnualTaxSummaryUrl x = (AnnualTaxSummaryUrl)o;
        if (!link.equals(x.link)) return false;
        if (destination != x.destination) return false;
        return true;
    }
}
