/*
 * Shared content of the auto-renew and not-started cards: a title, an optional body, a warning
 * string, an optional end date and an action string, with value equality over all five.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.Date;

import app.text.TextResource;

public final class TitleBodyWarningActionState {
    /**
     * Must not be null, because hashCode calls title.hashCode() directly.
     */
    public final TextResource title;
    /**
     * Null for auto-renewal in case 1, and for a single not-started claim without a household
     * breakdown.
     */
    public final TextResource body;
    public final int warning;
    /**
     * Null during the grace period.
     */
    public final Date renewalEndDate;
    public final int action;

    public TitleBodyWarningActionState(TextResource title, TextResource body, int warning, Date renewalEndDate, int action) {
        this.title = title;
        this.body = body;
        this.warning = warning;
        this.renewalEndDate = renewalEndDate;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleBodyWarningActionState)) return false;
        TitleBodyWarningActionState titleBodyWarningActionStateM = (TitleBodyWarningActionState) other;
        // Text and dates are compared null-safely; the ints are compared by value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, titleBodyWarningActionStateM.title)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, titleBodyWarningActionStateM.body)) return false;
        if (this.warning!=titleBodyWarningActionStateM.warning) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.renewalEndDate, titleBodyWarningActionStateM.renewalEndDate)) return false;
        return this.action == titleBodyWarningActionStateM.action;
    }

    @Override
    public final int hashCode() {
        // A null body or date adds 0, so it hashes like a value whose hash is 0, while equals
        // still tells the two apart.
        return ((((this.title.hashCode() * 31 + (this.body == null ? 0 : this.body.hashCode())) * 31
                + Integer.hashCode(this.warning)) * 31 + (this.renewalEndDate == null ? 0 : this.renewalEndDate.hashCode())) * 31)
                + Integer.hashCode(this.action);
    }

    @Override
    public final String toString() {
        return "TitleBodyWarningActionState(title=" + this.title + ", body=" + this.body + ", warning=" + this.warning + ", renewalEndDate=" + this.renewalEndDate + ", action=" + this.action + ")";
    }
}
