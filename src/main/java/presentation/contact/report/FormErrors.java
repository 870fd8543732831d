/*
 * Holds the per-field error values for the report-problem form, plus a flag saying whether focus
 * should be requested. Instances never change, and updates go through copy$default, which builds a
 * new object with focusRequired cleared, so any copy drops a pending focus request. Equality,
 * hashing and toString cover all five fields.
 */
package presentation.contact.report;

import app.util4.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FormErrors {

    public final Integer nameError;
    public final Integer emailError;
    public final Integer messageWhatDoingError;
    public final Integer messageWhatWrongError;
    /**
     * This flag is part of equality and hashing, so two error sets that differ only in this flag
     * are not equal.
     */
    public final boolean focusRequired;

    public FormErrors(Integer nameError, Integer emailError, Integer messageWhatDoingError, Integer messageWhatWrongError, boolean focusRequired) {
        this.nameError = nameError;
        this.emailError = emailError;
        this.messageWhatDoingError = messageWhatDoingError;
        this.messageWhatWrongError = messageWhatWrongError;
        this.focusRequired = focusRequired;
    }

    // Copies the given errors, replacing the fields whose bit is clear in mask; focusRequired is always reset
    public static FormErrors copy$default(FormErrors formErrors, Integer nameError, Integer emailError, Integer messageWhatDoingError, Integer messageWhatWrongError, int mask) {
        // With mask 14, bits 2, 4 and 8 are set, so the email and both message errors come from
        // formErrors and only nameError takes the passed value; the name watcher calls it this
        // way.
        if ((mask & 1) != 0) {
            nameError = formErrors.nameError;
        }
        if ((mask & 2) != 0) {
            emailError = formErrors.emailError;
        }
        if ((mask & 4) != 0) {
            messageWhatDoingError = formErrors.messageWhatDoingError;
        }
        if ((mask & 8) != 0) {
            messageWhatWrongError = formErrors.messageWhatWrongError;
        }
        return new FormErrors(nameError, emailError, messageWhatDoingError, messageWhatWrongError, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormErrors)) {
            return false;
        }
        FormErrors formErrors = (FormErrors) obj;
        // Intrinsics.areEqual treats two nulls as equal, so an absent error matches another absent
        // error.
        return Intrinsics.areEqual(this.nameError, formErrors.nameError) && Intrinsics.areEqual(this.emailError, formErrors.emailError) && Intrinsics.areEqual(this.messageWhatDoingError, formErrors.messageWhatDoingError) && Intrinsics.areEqual(this.messageWhatWrongError, formErrors.messageWhatWrongError) && this.focusRequired == formErrors.focusRequired;
    }

    public int hashCode() {
        Integer nameError = this.nameError;
        // Null fields hash as 0, and each step multiplies the running total by 31 before the next
        // field is added, in declaration order, ending with the boolean's hash.
        int hashCode = (nameError == null ? 0 : nameError.hashCode()) * 31;
        Integer emailError = this.emailError;
        int hashCode2 = (hashCode + (emailError == null ? 0 : emailError.hashCode())) * 31;
        Integer messageWhatDoingError = this.messageWhatDoingError;
        int hashCode3 = (hashCode2 + (messageWhatDoingError == null ? 0 : messageWhatDoingError.hashCode())) * 31;
        Integer messageWhatWrongError = this.messageWhatWrongError;
        return Boolean.hashCode(this.focusRequired) + ((hashCode3 + (messageWhatWrongError != null ? messageWhatWrongError.hashCode() : 0)) * 31);
    }

    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("FormErrors(nameError=").append(this.nameError).append(", emailError=").append(this.emailError).append(", messageWhatDoingError=").append(this.messageWhatDoingError).append(", messageWhatWrongError=").append(this.messageWhatWrongError).append(", focusRequired="), this.focusRequired, ")");
    }
}
