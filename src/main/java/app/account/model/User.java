/*
 * Holds one user's account data: a nullable national insurance number, settings, details, ixraDex
 * records, a tax summary page, a Utr, and tax-credit access and renewal states, with value
 * equality over all eleven fields. Six fields must be non-null; the constructor rejects nulls for
 * them, and copy checks the same six again before building a new User. Callers change the final
 * fields userDetails and taxCreditsSubmissionsState only through copy, which builds a new User
 * from an existing one. Three fields stay mutable, and they also feed equals and hashCode.
 */
package app.account.model;

import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditRenewalsSubmissionState;
import uk.gov.ralvavo.ptcalc.common.domain.User$TaxCreditsAccess;
import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    /**
     * May be null; formatNino, equals, hashCode and toString each handle the null case.
     */
    public final String nationalInsuranceNumber;
    public final UserSettings settings;
    public final UserDetails userDetails;
    public final IxraDex ixraDex;
    public final IxraDexAccount ixraDexAccount;
    public final TaxSummaryPage taxCreditsSummary;
    /**
     * Mutable, like taxCreditsAccess and annualTaxSummaryUrl; changing any of them while the User
     * is held in a hash-based collection changes its hashCode under that collection.
     */
    public boolean identityVerificationRequired;
    public final Utr utr;
    public User$TaxCreditsAccess taxCreditsAccess;
    public AnnualTaxSummaryUrl annualTaxSummaryUrl;
    public final User$TaxCreditRenewalsSubmissionState taxCreditsSubmissionsState;

    /**
     * Null settings, userDetails, ixraDex, ixraDexAccount, taxSummaryPage or utr fails here,
     * before any field is assigned.
     */
    public User(String nationalInsuranceNumber, UserSettings userSettings, UserDetails userDetails, IxraDex ixraDex, IxraDexAccount ixraDexAccount, TaxSummaryPage taxSummaryPage, boolean identityVerificationRequired, Utr utr, User$TaxCreditsAccess taxCreditsAccess, AnnualTaxSummaryUrl annualTaxSummaryUrl, User$TaxCreditRenewalsSubmissionState taxCreditRenewalsSubmissionState) {
        Intrinsics.checkNotNullParameter(userSettings, "settings");
        Intrinsics.checkNotNullParameter(userDetails, "userDetails");
        Intrinsics.checkNotNullParameter(ixraDex, "ixraDex");
        Intrinsics.checkNotNullParameter(ixraDexAccount, "ixraDexAccount");
        Intrinsics.checkNotNullParameter(taxSummaryPage, "taxCreditsSummary");
        Intrinsics.checkNotNullParameter(utr, "utr");
        this.nationalInsuranceNumber = nationalInsuranceNumber;
        this.settings = userSettings;
        this.userDetails = userDetails;
        this.ixraDex = ixraDex;
        this.ixraDexAccount = ixraDexAccount;
        this.taxCreditsSummary = taxSummaryPage;
        this.identityVerificationRequired = identityVerificationRequired;
        this.utr = utr;
        this.taxCreditsAccess = taxCreditsAccess;
        this.annualTaxSummaryUrl = annualTaxSummaryUrl;
        this.taxCreditsSubmissionsState = taxCreditRenewalsSubmissionState;
    }

    // Bits in mask mark arguments left at their default (the current value): 4 = userDetails, 1024 = submissions state
    public static User copy(User user, UserDetails userDetails, User$TaxCreditRenewalsSubmissionState taxCreditRenewalsSubmissionState, int mask) {
        if ((mask & 4) != 0) {
            userDetails = user.userDetails;
        }
        UserDetails newUserDetails = userDetails;
        // identityVerificationRequired, taxCreditsAccess and annualTaxSummaryUrl always come from
        // the source with their current values, so copy cannot change them.
        boolean identityVerificationRequired = user.identityVerificationRequired;
        User$TaxCreditsAccess taxCreditsAccess = user.taxCreditsAccess;
        AnnualTaxSummaryUrl annualTaxSummaryUrl = user.annualTaxSummaryUrl;
        // With bit 1024 clear the argument is used even when null, since this field has no null
        // check; e.g. copy(u, d, null, 0) gives a User with d and a null submission state, while
        // mask 1024 keeps u's state.
        if ((mask & 1024) != 0) {
            taxCreditRenewalsSubmissionState = user.taxCreditsSubmissionsState;
        }
        UserSettings userSettings = user.settings;
        Intrinsics.checkNotNullParameter(userSettings, "settings");
        // For a constructed source User, only this check can fail: the other five values come from
        // fields its constructor already checked, so a null here means bit 4 was clear and the
        // caller passed null.
        Intrinsics.checkNotNullParameter(newUserDetails, "userDetails");
        IxraDex ixraDex = user.ixraDex;
        Intrinsics.checkNotNullParameter(ixraDex, "ixraDex");
        IxraDexAccount ixraDexAccount = user.ixraDexAccount;
        Intrinsics.checkNotNullParameter(ixraDexAccount, "ixraDexAccount");
        TaxSummaryPage taxSummaryPage = user.taxCreditsSummary;
        Intrinsics.checkNotNullParameter(taxSummaryPage, "taxCreditsSummary");
        Utr utr = user.utr;
        Intrinsics.checkNotNullParameter(utr, "utr");
        // nationalInsuranceNumber is copied unchecked because it may be null; the constructor then
        // runs the six null checks once more.
        return new User(user.nationalInsuranceNumber, userSettings, newUserDetails, ixraDex, ixraDexAccount, taxSummaryPage, identityVerificationRequired, utr, taxCreditsAccess, annualTaxSummaryUrl, taxCreditRenewalsSubmissionState);
    }

    /**
     * Returns "" when the number is null; otherwise the number followed by its reversed form, e.g.
     * "AB12" and "21BA" give "AB1221BA".
     */
    public final String formatNino() {
        String nino = this.nationalInsuranceNumber;
        String formatted = null;
        if (nino != null) {
            // StringBuilder.reverse keeps surrogate pairs together, so a character outside the
            // basic plane is not split by the reversal.
            StringBuilder reversed = new StringBuilder((CharSequence) nino);
            reversed.reverse();
            Intrinsics.checkNotNullExpressionValue(reversed, "reverse(...)");
            formatted = Intrinsics.stringPlus(nino, reversed.toString());
        }
        return formatted == null ? "" : formatted;
    }

    /**
     * Uses null-safe Intrinsics.areEqual for the object fields; UserSettings does not override
     * equals, so settings match only when both Users hold the same UserSettings instance.
     */
    public final boolean equals(Object obj) {
        boolean requirementEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        String nino = this.nationalInsuranceNumber;
        String otherNino = user.nationalInsuranceNumber;
        boolean ninoEqual = false;
        if (Intrinsics.areEqual(nino, otherNino)) {
            ninoEqual = true;
        }
        if (!ninoEqual || !Intrinsics.areEqual(this.settings, user.settings) || !Intrinsics.areEqual(this.userDetails, user.userDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ixraDex, user.ixraDex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ixraDexAccount, user.ixraDexAccount) || !Intrinsics.areEqual(this.taxCreditsSummary, user.taxCreditsSummary)) {
            return false;
        }
        boolean required = this.identityVerificationRequired;
        boolean otherRequired = user.identityVerificationRequired;
        if (required != otherRequired) {
            requirementEqual = false;
        } else {
            requirementEqual = true;
        }
        if (!requirementEqual || !Intrinsics.areEqual(this.utr, user.utr)) {
            return false;
        }
        // Compared with == rather than equals, as is taxCreditsSubmissionsState at the end, so
        // only the identical object counts as a match.
        if (this.taxCreditsAccess != user.taxCreditsAccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.annualTaxSummaryUrl, user.annualTaxSummaryUrl)) {
            return false;
        }
        return this.taxCreditsSubmissionsState == user.taxCreditsSubmissionsState;
    }

    /**
     * Folds the fields in equals order as h = (h + fieldHash) * 31, with the last field added
     * after the final multiply and null nullable fields adding 0; the six non-null fields call
     * hashCode directly because the constructor guarantees them. Int overflow wraps, which is
     * harmless for a hash.
     */
    public final int hashCode() {
        int ninoHash;
        int accessHash;
        String nino = this.nationalInsuranceNumber;
        int stateHash = 0;
        if (nino == null) {
            ninoHash = 0;
        } else {
            ninoHash = nino.hashCode();
        }
        int hash = ninoHash * 31;
        hash = (this.settings.hashCode() + hash) * 31;
        hash = (this.userDetails.hashCode() + hash) * 31;
        hash = (this.ixraDex.hashCode() + hash) * 31;
        hash = (this.ixraDexAccount.hashCode() + hash) * 31;
        hash = (this.taxCreditsSummary.hashCode() + hash) * 31;
        // BundleUtils.hashBoolean receives the flag, the running hash and the multiplier 31, and
        // its return becomes the running hash.
        hash = BundleUtils.hashBoolean(this.identityVerificationRequired, hash, 31);
        hash = (this.utr.hashCode() + hash) * 31;
        User$TaxCreditsAccess taxCreditsAccess = this.taxCreditsAccess;
        if (taxCreditsAccess == null) {
            accessHash = 0;
        } else {
            accessHash = taxCreditsAccess.hashCode();
        }
        int withAccess = (hash + accessHash) * 31;
        AnnualTaxSummaryUrl annualTaxSummaryUrl = this.annualTaxSummaryUrl;
        int withUrl = (withAccess + (annualTaxSummaryUrl == null ? 0 : annualTaxSummaryUrl.hashCode())) * 31;
        User$TaxCreditRenewalsSubmissionState taxCreditRenewalsSubmissionState = this.taxCreditsSubmissionsState;
        if (taxCreditRenewalsSubmissionState != null) {
            stateHash = taxCreditRenewalsSubmissionState.hashCode();
        }
        return withUrl + stateHash;
    }

    /**
     * Lists all eleven fields in declaration order, with identityVerificationRequired under the
     * label isIdentityVerificationRequired; nested objects print through their own toString.
     */
    public final String toString() {
        boolean identityVerificationRequired = this.identityVerificationRequired;
        User$TaxCreditsAccess taxCreditsAccess = this.taxCreditsAccess;
        AnnualTaxSummaryUrl annualTaxSummaryUrl = this.annualTaxSummaryUrl;
        StringBuilder builder = new StringBuilder("User(nationalInsuranceNumber=");
        builder.append(this.nationalInsuranceNumber);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(", userDetails=");
        builder.append(this.userDetails);
        builder.append(", ixraDex=");
        builder.append(this.ixraDex);
        builder.append(", ixraDexAccount=");
        builder.append(this.ixraDexAccount);
        builder.append(", taxCreditsSummary=");
        builder.append(this.taxCreditsSummary);
        builder.append(", isIdentityVerificationRequired=");
        builder.append(identityVerificationRequired);
        builder.append(", utr=");
        builder.append(this.utr);
        builder.append(", taxCreditsAccess=");
        builder.append(taxCreditsAccess);
        builder.append(", annualTaxSummaryUrl=");
        builder.append(annualTaxSummaryUrl);
        builder.append(", taxCreditsSubmissionsState=");
        builder.append(this.taxCreditsSubmissionsState);
        builder.append(")");
        return builder.toString();
    }
}
