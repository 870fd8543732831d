/*
 * Holds an unchanging snapshot of the four text fields of the report-problem form. copy$default
 * changes fields by keeping each field whose mask bit is set, then null-checks all four, so its
 * result never holds null even though the plain constructor accepts null.
 */
package presentation.contact.report;

import app.util4.BundleUtils;
import app.util.CompatHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class FormState {

    public final String name;
    public final String email;
    public final String message1;
    public final String message2;

    public FormState(String name, String email, String message1, String message2) {
        this.name = name;
        this.email = email;
        this.message1 = message1;
        this.message2 = message2;
    }

    // Copies the given state, replacing the fields whose bit is clear in mask
    public static FormState copy$default(FormState formState, String name, String email, String message1, String message2, int mask) {
        // With mask 13, bits 1, 4 and 8 are set, so only email takes the passed value; the email
        // watcher passes null for the other three, and those nulls are replaced by the current
        // values.
        if ((mask & 1) != 0) {
            name = formState.name;
        }
        if ((mask & 2) != 0) {
            email = formState.email;
        }
        if ((mask & 4) != 0) {
            message1 = formState.message1;
        }
        if ((mask & 8) != 0) {
            message2 = formState.message2;
        }
        // These checks run after the mask merge, so a null passed for a kept field is harmless,
        // while a null for a replaced field fails here.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(message1, "message1");
        Intrinsics.checkNotNullParameter(message2, "message2");
        return new FormState(name, email, message1, message2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) obj;
        return Intrinsics.areEqual(this.name, formState.name) && Intrinsics.areEqual(this.email, formState.email) && Intrinsics.areEqual(this.message1, formState.message1) && Intrinsics.areEqual(this.message2, formState.message2);
    }

    public int hashCode() {
        // Dereferences name and message2 directly, so a state built with null in either of them
        // throws here.
        return this.message2.hashCode() + CompatHelpers.combineStringHash(this.message1, CompatHelpers.combineStringHash(this.email, this.name.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return BundleUtils.appendValue(new StringBuilder("FormState(name=").append(this.name).append(", email=").append(this.email).append(", message1=").append(this.message1).append(", message2="), this.message2, ")");
    }
}
