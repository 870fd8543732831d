/*
 * Immutable holder of optional error-message resource ids for the feedback form's message and
 * email fields, plus a focus flag. Equality and hashing cover all three fields, and copy derives
 * an updated instance from an existing one.
 */
package app.feedback;

import app.util4.BundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FormErrors {
    /**
     * A null id means the field currently has no error; FeedbackTextWatcher stores validator
     * results here directly.
     */
    public final Integer emailError;
    public final boolean focusRequired;
    public final Integer messageError;

    public FormErrors(Integer num, Integer num2, boolean z) {
        this.messageError = num;
        this.emailError = num2;
        this.focusRequired = z;
    }

    // Bits of the mask keep the current value: 1 = messageError, 2 = emailError; focusRequired is reset
    public static FormErrors copy(FormErrors formErrors, Integer num, Integer num2, int i) {
        // Example: with mask 2 and num set to an id, messageError takes that id and emailError is
        // kept. With mask 2 and num null, the message error is cleared.
        Integer messageError = (i & 1) != 0 ? formErrors.messageError : num;
        Integer emailError = (i & 2) != 0 ? formErrors.emailError : num2;
        return new FormErrors(messageError, emailError, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormErrors)) {
            return false;
        }
        FormErrors formErrors = (FormErrors) obj;
        if (Intrinsics.areEqual(this.messageError, formErrors.messageError) && Intrinsics.areEqual(this.emailError, formErrors.emailError) && this.focusRequired == formErrors.focusRequired) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.messageError;
        int i = 0;
        // Null ids hash as 0, in line with equals, which treats two null ids as equal.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.emailError;
        if (num2 != null) {
            i = num2.hashCode();
        }
        // Combines as (hash(messageError) * 31 + hash(emailError)) * 31 + hash(focusRequired).
        return Boolean.hashCode(this.focusRequired) + ((hashCode + i) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FormErrors(messageError=");
        sb.append(this.messageError);
        sb.append(", emailError=");
        sb.append(this.emailError);
        sb.append(", focusRequired=");
        return BundleUtils.appendValue(sb, this.focusRequired, ")");
    }
}
