/*
 * Info message with a fixed resource title and body that attaches the shared contact action only
 * when hasAction is true; equality and hashing use only that flag.
 */
package app.infomessage;

import app.text.TextValue;
import uk.gov.ralvavo.ptcalc.common.R;

public final class NewRate extends InfoMessageBase {

    public final boolean hasAction;

    public NewRate(boolean hasAction) {
        super(new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_tax_credit_payments_increased), 1), new TextValue((String) null, Integer.valueOf(R.string.tax_credits_information_message_payments_revised), 1), hasAction ? ContactAction.instance.action : null);
        this.hasAction = hasAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewRate)) {
            return false;
        }
        // Title and message come from fixed resources, so two instances with the same flag build
        // identical contents, and comparing the flag alone is enough.
        return this.hasAction == ((NewRate) other).hasAction;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hasAction);
    }

    @Override
    public String toString() {
        return "NewRate(hasAction=" + this.hasAction + ")";
    }
}
