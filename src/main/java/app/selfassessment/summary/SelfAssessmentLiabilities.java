/*
 * The loaded Self Assessment data as one value: an AccountSummary, a list of FutureLiabilities
 * groups and seven link strings. Equality, hashing and toString cover all nine fields in
 * constructor order. The submission-advice click handler reads this object from
 * SelfAssessmentLiabilitiesState and uses its updateOrSubmitAReturnUrl for tap logging and
 * navigation.
 */
package app.selfassessment.summary;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.CompatHelpers;

import app.util4.BundleUtils;

public final class SelfAssessmentLiabilities {
    /**
     * Not null-checked by the constructor, but hashCode calls accountSummary.hashCode() directly,
     * so it must be present before the object is hashed or used as a map key.
     */
    public final AccountSummary accountSummary;
    public final String claimRefundUrl;
    /**
     * The caller's list is kept by reference, so changes to it after construction change this
     * object's equality and hash.
     */
    public final List<FutureLiabilities> futureLiabilities;
    public final String moreSelfAssessmentDetailsUrl;
    public final String payByDebitOrCardPaymentUrl;
    public final String setUpPaymentPlanUrl;
    public final String updateOrSubmitAReturnUrl;
    public final String viewOtherYearsUrl;
    public final String viewPaymentHistoryUrl;

    /**
     * Seven string parameters sit in a row. Passing two links in each other's positions still
     * compiles and passes every null check, leaving each link under the wrong field.
     */
    public SelfAssessmentLiabilities(AccountSummary accountSummary, ArrayList futureLiabilities, String setUpPaymentPlanUrl, String updateOrSubmitAReturnUrl, String viewPaymentHistoryUrl, String viewOtherYearsUrl, String moreSelfAssessmentDetailsUrl, String payByDebitOrCardPaymentUrl, String claimRefundUrl) {
        // Each link must be non-null or construction throws, naming the parameter; empty strings
        // are not rejected.
        Intrinsics.checkNotNullParameter(setUpPaymentPlanUrl, "setUpPaymentPlanUrl");
        Intrinsics.checkNotNullParameter(updateOrSubmitAReturnUrl, "updateOrSubmitAReturnUrl");
        Intrinsics.checkNotNullParameter(viewPaymentHistoryUrl, "viewPaymentHistoryUrl");
        Intrinsics.checkNotNullParameter(viewOtherYearsUrl, "viewOtherYearsUrl");
        Intrinsics.checkNotNullParameter(moreSelfAssessmentDetailsUrl, "moreSelfAssessmentDetailsUrl");
        Intrinsics.checkNotNullParameter(payByDebitOrCardPaymentUrl, "payByDebitOrCardPaymentUrl");
        Intrinsics.checkNotNullParameter(claimRefundUrl, "claimRefundUrl");
        this.accountSummary = accountSummary;
        this.futureLiabilities = futureLiabilities;
        this.setUpPaymentPlanUrl = setUpPaymentPlanUrl;
        this.updateOrSubmitAReturnUrl = updateOrSubmitAReturnUrl;
        this.viewPaymentHistoryUrl = viewPaymentHistoryUrl;
        this.viewOtherYearsUrl = viewOtherYearsUrl;
        this.moreSelfAssessmentDetailsUrl = moreSelfAssessmentDetailsUrl;
        this.payByDebitOrCardPaymentUrl = payByDebitOrCardPaymentUrl;
        this.claimRefundUrl = claimRefundUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelfAssessmentLiabilities)) {
            return false;
        }
        SelfAssessmentLiabilities selfAssessmentLiabilities = (SelfAssessmentLiabilities) obj;
        if (!Intrinsics.areEqual((Object) this.accountSummary, (Object) selfAssessmentLiabilities.accountSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.futureLiabilities, selfAssessmentLiabilities.futureLiabilities)) {
            return false;
        }
        // Links compare as exact strings, so a difference in case or a trailing slash makes two
        // values unequal.
        if (!Intrinsics.areEqual(this.setUpPaymentPlanUrl, selfAssessmentLiabilities.setUpPaymentPlanUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateOrSubmitAReturnUrl, selfAssessmentLiabilities.updateOrSubmitAReturnUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewPaymentHistoryUrl, selfAssessmentLiabilities.viewPaymentHistoryUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewOtherYearsUrl, selfAssessmentLiabilities.viewOtherYearsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreSelfAssessmentDetailsUrl, selfAssessmentLiabilities.moreSelfAssessmentDetailsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payByDebitOrCardPaymentUrl, selfAssessmentLiabilities.payByDebitOrCardPaymentUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.claimRefundUrl, selfAssessmentLiabilities.claimRefundUrl);
    }

    public final int hashCode() {
        // The hash is built from the inside out. The account summary's hash times 31 seeds the
        // list step, and each link is then folded in in constructor order with multiplier 31.
        // claimRefundUrl's hash is added last without a further multiply.
        return this.claimRefundUrl.hashCode() + CompatHelpers.combineStringHash(this.payByDebitOrCardPaymentUrl, CompatHelpers.combineStringHash(this.moreSelfAssessmentDetailsUrl, CompatHelpers.combineStringHash(this.viewOtherYearsUrl, CompatHelpers.combineStringHash(this.viewPaymentHistoryUrl, CompatHelpers.combineStringHash(this.updateOrSubmitAReturnUrl, CompatHelpers.combineStringHash(this.setUpPaymentPlanUrl, BundleUtils.hashList(this.futureLiabilities, this.accountSummary.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelfAssessmentLiabilities(accountSummary=");
        sb.append(this.accountSummary);
        sb.append(", futureLiabilities=");
        sb.append(this.futureLiabilities);
        sb.append(", setUpPaymentPlanUrl=");
        sb.append(this.setUpPaymentPlanUrl);
        sb.append(", updateOrSubmitAReturnUrl=");
        sb.append(this.updateOrSubmitAReturnUrl);
        sb.append(", viewPaymentHistoryUrl=");
        sb.append(this.viewPaymentHistoryUrl);
        sb.append(", viewOtherYearsUrl=");
        sb.append(this.viewOtherYearsUrl);
        sb.append(", moreSelfAssessmentDetailsUrl=");
        sb.append(this.moreSelfAssessmentDetailsUrl);
        sb.append(", payByDebitOrCardPaymentUrl=");
        sb.append(this.payByDebitOrCardPaymentUrl);
        sb.append(", claimRefundUrl=");
        return BundleUtils.appendValue(sb, this.claimRefundUrl, ")");
    }
}
