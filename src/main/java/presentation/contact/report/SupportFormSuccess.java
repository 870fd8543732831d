/*
 * Dialog state announcing that a support message was sent, carrying the email address it reports
 * and comparing by that address alone.
 */
package presentation.contact.report;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class SupportFormSuccess extends DialogHolder {

    public final String email;

    public SupportFormSuccess(String email) {
        // The dialog is built before the null check because the super call must come first, and
        // its body is a formatted message with the email filled in.
        super(new DialogState(uk.gov.ralvavo.ptcalc.R.drawable.ic_check_circle, Integer.valueOf(R.string.sa_contactandhelpmessagesent_messagesent_heading), new DialogMessage.FormattedMessage(R.string.sa_contactandhelpmessagesent_messagesent_body, email), R.string.general_ok, null, null, 1, false, 432));
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only email is compared, so the inherited dialogState plays no part in equality or
        // hashing.
        return (obj instanceof SupportFormSuccess) && Intrinsics.areEqual(this.email, ((SupportFormSuccess) obj).email);
    }

    public int hashCode() {
        return this.email.hashCode();
    }

    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("SupportFormSuccess(email="), this.email, ")");
    }
}
