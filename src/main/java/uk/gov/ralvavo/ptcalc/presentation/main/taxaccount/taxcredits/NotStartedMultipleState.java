/*
 * Immutable card state for a renewal where one of several claims is not started, with value
 * equality over all five fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Date;

import app.text.TextResource;

public final class NotStartedMultipleState extends TaxCreditsUiState {
    public final int action;
    /**
     * Always built by showRenewal; hashCode calls body.hashCode() directly, so it must not be
     * null.
     */
    public final TextResource body;
    /**
     * Null during the grace period; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Date renewalsEndDate;
    public final int title;
    public final int warning;

    public NotStartedMultipleState(int title, TextResource body, int warning, Date renewalsEndDate, int action) {
        this.title = title;
        this.body = body;
        this.warning = warning;
        this.renewalsEndDate = renewalsEndDate;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotStartedMultipleState)) return false;
        NotStartedMultipleState notstartedmultiplestateM = (NotStartedMultipleState) other;
        if (this.title!= notstartedmultiplestateM.title) return false;
        // areEqual is null-safe and uses equals when both values are non-null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, notstartedmultiplestateM.body)) return false;
        if (this.warning != notstartedmultiplestateM.warning) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.renewalsEndDate, notstartedmultiplestateM.renewalsEndDate)) return false;
        return this.action == notstartedmultiplestateM.action;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31 multiplier in the same order equals checks them, so
        // equal states hash alike.
        return (((Integer.hashCode(this.title) * 31 + this.body.hashCode()) * 31 + Integer.hashCode(this.warning)) * 31 + (this.renewalsEndDate == null ? 0 : this.renewalsEndDate.hashCode())) * 31 + Integer.hashCode(this.action);
    }

    @Override
    public final String toString() {
        // The label is NotStartedMultiple, not the class name.
        return "NotStartedMultiple(title=" + this.title + ", body=" + this.body + ", warning=" + this.warning + ", renewalsEndDate=" + this.renewalsEndDate + ", action=" + this.action + ")";
    }
}
