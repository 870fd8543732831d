/*
 * Immutable text of the feedback form: the message, which must be non-null, and the email. copy
 * returns a new instance with the chosen fields replaced and checks that both are non-null.
 * Equality compares both fields.
 */
package app.feedback;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FormState {
    public final String email;
    public final String message;

    public FormState(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
        // The constructor accepts a null email, but copy rejects one and hashCode throws on it.
        this.email = str2;
    }

    // Bits of the mask keep the current value: 1 = message, 2 = email
    public static FormState copy(FormState formState, String str, String str2, int i) {
        // Example: copy(s, "hi", null, 2) keeps s.email and sets message to "hi".
        if ((i & 1) != 0) {
            str = formState.message;
        }
        if ((i & 2) != 0) {
            str2 = formState.email;
        }
        Intrinsics.checkNotNullParameter(str, "message");
        Intrinsics.checkNotNullParameter(str2, "email");
        return new FormState(str, str2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) obj;
        if (Intrinsics.areEqual(this.message, formState.message) && Intrinsics.areEqual(this.email, formState.email)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.email.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FormState(message=");
        sb.append(this.message);
        sb.append(", email=");
        return BundleUtils.appendValue(sb, this.email, ")");
    }
}
