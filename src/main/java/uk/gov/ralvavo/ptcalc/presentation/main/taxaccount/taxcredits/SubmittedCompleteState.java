/*
 * Immutable card state shared by submitted and complete renewals, which differ only in their
 * strings, icon and which dates are set. Equality and hashing cover all seven fields, and either
 * date may be null.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SubmittedCompleteState extends TaxCreditsUiState {
    public final int action;
    public final int body;
    /**
     * Null when showRenewal builds the state during the grace period.
     */
    public final Date renewalEndDate;
    /**
     * A drawable resource id, unlike the string ids around it.
     */
    public final int icon;
    public final int iconText;
    /**
     * Set for submitted renewals and null for complete ones.
     */
    public final Date viewRenewalEndDate;
    public final int title;

    /**
     * The argument order is title, iconText, viewRenewalEndDate, icon, body, renewalEndDate,
     * action, which differs from the field declaration order.
     */
    public SubmittedCompleteState(int title, int iconText, Date viewRenewalEndDate, int icon, int body, Date renewalEndDate, int action) {
        this.title = title;
        this.iconText = iconText;
        this.viewRenewalEndDate = viewRenewalEndDate;
        this.icon = icon;
        this.body = body;
        this.renewalEndDate = renewalEndDate;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmittedCompleteState)) return false;
        SubmittedCompleteState submittedcompletestateM = (SubmittedCompleteState) other;
        if (this.title !=submittedcompletestateM.title) return false;
        if (this.iconText != submittedcompletestateM.iconText) return false;
        // Both dates are compared null-safely because either one may be null.
        if (!Intrinsics.areEqual(this.viewRenewalEndDate, submittedcompletestateM.viewRenewalEndDate)) return false;
        if (this.icon != submittedcompletestateM.icon) return false;
        if (this.body != submittedcompletestateM.body) return false;
        if (!Intrinsics.areEqual(this.renewalEndDate,submittedcompletestateM.renewalEndDate)) return false;
        return this.action == submittedcompletestateM.action;
    }

    @Override
    public final int hashCode() {
        // Starts from the ints themselves, e.g. title 2 and iconText 3 give 2*31+3 = 65; each
        // later field is added after multiplying by 31, and a null date adds 0.
        return (((((Integer.hashCode(this.title) * 31 + Integer.hashCode(this.iconText)) * 31
                + (this.viewRenewalEndDate == null ? 0 : this.viewRenewalEndDate.hashCode())) * 31
                + Integer.hashCode(this.icon)) * 31 + Integer.hashCode(this.body)) * 31
                + (this.renewalEndDate == null ? 0 : this.renewalEndDate.hashCode())) * 31 + Integer.hashCode(this.action);
    }

    @Override
    public final String toString() {
        // The label is SubmittedComplete.
        return "SubmittedComplete(title=" + this.title + ", iconText=" + this.iconText + ", viewRenewalEndDate=" + this.viewRenewalEndDate + ", icon=" + this.icon + ", body=" + this.body + ", renewalEndDate=" + this.renewalEndDate + ", action=" + this.action + ")";
    }
}
