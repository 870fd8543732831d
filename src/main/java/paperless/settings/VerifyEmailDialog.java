/*
 * Dialog asking the user to verify an email address, with that address inserted into its message;
 * equality, hashing and the text form depend only on the email.
 */
package paperless.settings;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;
import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailDialog extends PaperlessDialog {

    public final String email;

    public VerifyEmailDialog(String email) {
        // The message maps the first paragraph resource to the email as its format value and the
        // second to null. Java requires the super call first, so this state is built before the
        // null check below throws on a null email.
        super(new DialogState(0, R.string.paperless_settings_verify_email_dialog_title, new DialogMessage.MultiLineFormattedMessage(MapsKt.mapOf(new Pair(Integer.valueOf(R.string.paperless_settings_verify_email_dialog_p1), email), new Pair(Integer.valueOf(R.string.paperless_settings_verify_email_dialog_p2), null))), 0, null, null, 1, false, 441));
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailDialog)) {
            return false;
        }
        VerifyEmailDialog verifyEmailDialog = (VerifyEmailDialog) obj;
        // The DialogState is not compared, so two dialogs holding the same email are equal.
        return Intrinsics.areEqual(this.email, verifyEmailDialog.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the prefix, the email and the closing parenthesis to BundleUtils.appendValue to
        // build the text.
        return BundleUtils.appendValue(new StringBuilder("VerifyEmail(email="), this.email, ")");
    }
}
