/*
 * Holds the navigation argument for the paperless reminder dialog: a single required
 * PaperlessReminder stored under the key "type". fromBundle reads and validates that value from a
 * Bundle. equals, hashCode and toString treat the instance as a value wrapper around that one map
 * entry.
 */
package app.obdanix;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

public final class PaperlessReminderDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast in three cases. It throws IllegalArgumentException when the key is absent,
     * UnsupportedOperationException when PaperlessReminder is neither Parcelable nor Serializable,
     * and IllegalArgumentException when the stored value is null. On success the map holds exactly
     * one entry.
     */
    public static PaperlessReminderDialogArgs fromBundle(Bundle bundle) {
        PaperlessReminderDialogArgs paperlessReminderDialogArgs = new PaperlessReminderDialogArgs();
        if (BundleUtils.hasBundleKey(PaperlessReminderDialogArgs.class, bundle, "type")) {
            // PaperlessReminder exposes ordinal() elsewhere, so it is an enum, and every Java enum
            // is Serializable; this check therefore passes.
            if (Parcelable.class.isAssignableFrom(PaperlessReminder.class) || Serializable.class.isAssignableFrom(PaperlessReminder.class)) {
                PaperlessReminder reminder = (PaperlessReminder) bundle.get("type");
                if (reminder != null) {
                    paperlessReminderDialogArgs.arguments.put("type", reminder);
                } else {
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(PaperlessReminder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return paperlessReminderDialogArgs;
    }

    public PaperlessReminder getType() {
        // Returns null only for an instance that fromBundle did not build, because fromBundle
        // rejects a missing or null value.
        return (PaperlessReminder) this.arguments.get("type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaperlessReminderDialogArgs paperlessReminderDialogArgs = (PaperlessReminderDialogArgs) obj;
        // Both sides must agree on whether the key is present before the values are compared, so
        // two empty instances are equal.
        if (this.arguments.containsKey("type") == paperlessReminderDialogArgs.arguments.containsKey("type")) {
            return getType() == null ? paperlessReminderDialogArgs.getType() == null : getType().equals(paperlessReminderDialogArgs.getType());
        }
        return false;
    }

    public int hashCode() {
        // The hash starts at 31 and adds the value's hash, so an empty instance hashes to 31; this
        // stays consistent with equals.
        return 31 + (getType() != null ? getType().hashCode() : 0);
    }

    public String toString() {
        return "PaperlessReminderDialogFragmentArgs{type=" + getType() + "}";
    }
}
