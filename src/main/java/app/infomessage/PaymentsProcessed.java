/*
 * Info message for processed payments whose optional action points at the contact URL resource but
 * is labelled with the caller's own actionName text rather than a resource. Equality and hashing
 * cover both the flag and the name.
 */
package app.infomessage;

import app.account.model.SpecialCircumstanceAction;
import app.text.TextValue;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.common.R;

public final class PaymentsProcessed extends InfoMessageBase {

    public final boolean hasAction;

    public final String actionName;

    public PaymentsProcessed(String actionName, boolean hasAction) {
        // When hasAction is false the action is null and actionName is kept only for equality and
        // display, so two instances that differ only in actionName still compare unequal.
        super(new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_payments_processed), 1), new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_up_to_two_days_for_payments), 1), hasAction ? new SpecialCircumstanceAction(new TextValue((String) null, Integer.valueOf(R.string.constant_url_tax_credits_contact_url), 1), new TextValue(actionName, (Integer) null, 2), new TextValue(actionName, (Integer) null, 2)) : null);
        this.hasAction = hasAction;
        this.actionName = actionName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsProcessed)) {
            return false;
        }
        PaymentsProcessed that = (PaymentsProcessed) other;
        if (this.hasAction != that.hasAction) {
            return false;
        }
        return Intrinsics.areEqual(this.actionName, that.actionName);
    }

    @Override
    public int hashCode() {
        int iHashCode = Boolean.hashCode(this.hasAction) * 31;
        String str = this.actionName;
        // Example: hasAction true and a null name give Boolean.hashCode(true) * 31 + 0, that is
        // 1231 * 31 = 38161.
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "PaymentsProcessed(hasAction=" + this.hasAction + ", actionName=" + this.actionName + ")";
    }
}
