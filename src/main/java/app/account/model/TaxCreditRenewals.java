/*
 * Immutable record of a renewal: its status, claim counts, household-breakdown and grace flags,
 * year text, three dates and a renew link, with equality, hash and string form over all ten fields
 * in constructor order. The constructor rejects a null currentYear or renewNowLink and leaves the
 * rest unchecked. hashCode calls hashCode on status and on all three dates without guards, so
 * those must be non-null wherever the object is hashed.
 */
package app.account.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import app.util.CompatHelpers;
import app.util4.BundleUtils;
import uk.gov.ralvavo.ptcalc.common.domain.TaxCreditRenewalsStatus;

public final class TaxCreditRenewals {
    public final int claimsSubmitted;
    public final String currentYear;
    public final boolean householdBreakdown;
    public final boolean inGracePeriod;
    public final Date packReceivedDate;
    public final Date renewalsEndDate;
    public final String renewNowLink;
    public final TaxCreditRenewalsStatus status;
    public final int totalClaims;
    public final Date viewRenewalsEndDate;

    /**
     * Parameters run status, totalClaims, claimsSubmitted, then the flags, year, dates and link;
     * the two int counts sit side by side, so swapping them still compiles.
     */
    public TaxCreditRenewals(TaxCreditRenewalsStatus status, int totalClaims, int claimsSubmitted, boolean householdBreakdown, boolean inGracePeriod, String currentYear, Date packReceivedDate, Date renewalsEndDate, Date viewRenewalsEndDate, String renewNowLink) {
        Intrinsics.checkNotNullParameter(currentYear, "currentYear");
        Intrinsics.checkNotNullParameter(renewNowLink, "renewNowLink");
        this.status = status;
        this.totalClaims = totalClaims;
        this.claimsSubmitted = claimsSubmitted;
        this.householdBreakdown = householdBreakdown;
        this.inGracePeriod = inGracePeriod;
        this.currentYear = currentYear;
        this.packReceivedDate = packReceivedDate;
        this.renewalsEndDate = renewalsEndDate;
        this.viewRenewalsEndDate = viewRenewalsEndDate;
        this.renewNowLink = renewNowLink;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCreditRenewals)) {
            return false;
        }
        TaxCreditRenewals taxCreditRenewals = (TaxCreditRenewals) other;
        // status is compared by reference, counts and flags by value, and the year, dates and link
        // through null-tolerant equals; Date equality is to the millisecond.
        return this.status == taxCreditRenewals.status && this.totalClaims == taxCreditRenewals.totalClaims && this.claimsSubmitted == taxCreditRenewals.claimsSubmitted && this.householdBreakdown == taxCreditRenewals.householdBreakdown && this.inGracePeriod == taxCreditRenewals.inGracePeriod && Intrinsics.areEqual(this.currentYear, taxCreditRenewals.currentYear) && Intrinsics.areEqual(this.packReceivedDate, taxCreditRenewals.packReceivedDate) && Intrinsics.areEqual(this.renewalsEndDate, taxCreditRenewals.renewalsEndDate) && Intrinsics.areEqual(this.viewRenewalsEndDate, taxCreditRenewals.viewRenewalsEndDate) && Intrinsics.areEqual(this.renewNowLink, taxCreditRenewals.renewNowLink);
    }

    public int hashCode() {
        int hash = this.status.hashCode() * 31;
        hash = BundleUtils.hashInt(this.totalClaims, hash, 31);
        hash = BundleUtils.hashInt(this.claimsSubmitted, hash, 31);
        hash = BundleUtils.hashBoolean(this.householdBreakdown, hash, 31);
        hash = BundleUtils.hashBoolean(this.inGracePeriod, hash, 31);
        // currentYear is folded in through CompatHelpers.combineStringHash, which takes the
        // running hash and 31 like the BundleUtils calls above.
        hash = CompatHelpers.combineStringHash(this.currentYear, hash, 31);
        hash = (this.packReceivedDate.hashCode() + hash) * 31;
        hash = (this.renewalsEndDate.hashCode() + hash) * 31;
        hash = (this.viewRenewalsEndDate.hashCode() + hash) * 31;
        // The last field is added without a final multiply; overflow wraps and only changes the
        // hash value.
        return this.renewNowLink.hashCode() + hash;
    }

    public String toString() {
        // Lists all ten fields as name=value in constructor order.
        return "TaxCreditRenewals(status=" + this.status + ", totalClaims=" + this.totalClaims + ", claimsSubmitted=" + this.claimsSubmitted + ", householdBreakdown=" + this.householdBreakdown + ", inGracePeriod=" + this.inGracePeriod + ", currentYear=" + this.currentYear + ", packReceivedDate=" + this.packReceivedDate + ", renewalsEndDate=" + this.renewalsEndDate + ", viewRenewalsEndDate=" + this.viewRenewalsEndDate + ", renewNowLink=" + this.renewNowLink + ")";
    }
}
