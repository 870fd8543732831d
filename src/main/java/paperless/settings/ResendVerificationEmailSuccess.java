/*
 * A dialog state confirming a resent verification email. It is built from the address the email
 * went to and compared by that address.
 */
package paperless.settings;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.common.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogMessage;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ResendVerificationEmailSuccess extends EmailDialogState {
    public final String email;

    public ResendVerificationEmailSuccess(String email) {
        // The DialogState must exist before super runs, so a static helper builds it from the
        // argument rather than from the field.
        super(createDialogState(email));
        this.email = email;
    }

    private static DialogState createDialogState(String email) {
        // A null email fails here, before the superclass constructor runs.
        Intrinsics.checkNotNullParameter(email, "email");
        Integer valueOf = Integer.valueOf(R.string.paperless_settings_verify_email_dialog_title);
        // mapOf keeps insertion order, so the first paragraph, paired with the email, comes before
        // the second, which is paired with null.
        Map lines = kotlin.collections.MapsKt.mapOf(new Pair(Integer.valueOf(R.string.paperless_settings_verify_email_dialog_p1), email), new Pair(Integer.valueOf(R.string.paperless_settings_verify_email_dialog_p2), null));
        DialogMessage.MultiLineFormattedMessage multiLineFormattedMessage = new DialogMessage.MultiLineFormattedMessage(lines);
        return new DialogState(0, valueOf, multiLineFormattedMessage, 0, null, null, 4, false, 441);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ResendVerificationEmailSuccess) && Intrinsics.areEqual(this.email, ((ResendVerificationEmailSuccess) obj).email);
        }
        return true;
    }

    public final int hashCode() {
        // email cannot be null here, because createDialogState rejects a null email.
        return this.email.hashCode();
    }

    public final String toString() {
        return BundleUtils.appendValue(new StringBuilder("ResendVerificationEmailSuccess(email="), this.email, ")");
    }
}
