/*
 * Carries the navigation arguments for the paperless reminder dialog. fromBundle reads the
 * required, non-null "type" PaperlessReminder from a Bundle into the arguments map, and getType,
 * equals, hashCode and toString all work from that one entry.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.obdanix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PaperlessReminderDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PaperlessReminderDialogFragmentArgs fromBundle(Bundle bundle) {
        PaperlessReminderDialogFragmentArgs paperlessReminderDialogFragmentArgs = new PaperlessReminderDialogFragmentArgs();
        // The class loader is set before reading so that a custom Parcelable value can be
        // unparcelled from the Bundle.
        bundle.setClassLoader(PaperlessReminderDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException unless the PaperlessReminder class is Parcelable or
        // Serializable. The check looks at the class, not the value, and every enum passes because
        // enums are Serializable.
        if (!Parcelable.class.isAssignableFrom(PaperlessReminder.class) && !Serializable.class.isAssignableFrom(PaperlessReminder.class)) {
            throw new UnsupportedOperationException(PaperlessReminder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null passes the containsKey check above and is rejected
        // here.
        PaperlessReminder paperlessReminder = (PaperlessReminder) bundle.get("type");
        if (paperlessReminder == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        paperlessReminderDialogFragmentArgs.arguments.put("type", paperlessReminder);
        return paperlessReminderDialogFragmentArgs;
    }

    public PaperlessReminder getType() {
        return (PaperlessReminder) this.arguments.get("type");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PaperlessReminderDialogFragmentArgs.class == obj.getClass()) {
            PaperlessReminderDialogFragmentArgs paperlessReminderDialogFragmentArgs = (PaperlessReminderDialogFragmentArgs) obj;
            if (this.arguments.containsKey("type") != paperlessReminderDialogFragmentArgs.arguments.containsKey("type")) {
                return false;
            }
            // Two instances are equal when both lack the key or both hold equal types; a null type
            // on both sides also counts as equal.
            if (getType() == null ? paperlessReminderDialogFragmentArgs.getType() != null : !getType().equals(paperlessReminderDialogFragmentArgs.getType())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example, a null type hashes to 31; any other type gives 31 plus its own hash, which
        // stays consistent with equals.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "PaperlessReminderDialogFragmentArgs{type=" + getType() + "}";
    }
}
