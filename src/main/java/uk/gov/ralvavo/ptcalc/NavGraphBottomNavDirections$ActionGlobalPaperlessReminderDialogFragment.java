/*
 * Describes a navigation action to action_global_paperlessReminderDialogFragment whose single
 * required argument, a PaperlessReminder, is stored under the key type. getArguments turns that
 * map entry into a Bundle, and getType, equals, hashCode and toString read it back from the same
 * map.
 */
package uk.gov.ralvavo.ptcalc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

public class NavGraphBottomNavDirections$ActionGlobalPaperlessReminderDialogFragment implements NavDirections {
    /**
     * Public and mutable; the containsKey checks below cover a removed type entry.
     */
    public final HashMap arguments;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_paperlessReminderDialogFragment;
    }

    /**
     * A null paperlessReminder throws, so a new instance always holds the type key.
     */
    public NavGraphBottomNavDirections$ActionGlobalPaperlessReminderDialogFragment(PaperlessReminder paperlessReminder, NavGraphBottomNavDirections$1 marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (paperlessReminder != null) {
            hashMap.put("type", paperlessReminder);
            return;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("type")) {
            PaperlessReminder paperlessReminder = (PaperlessReminder) this.arguments.get("type");
            // Parcelable wins over Serializable, and a null value goes through putParcelable. A
            // non-null value of a type that is neither throws UnsupportedOperationException when
            // the Bundle is built.
            if (!Parcelable.class.isAssignableFrom(PaperlessReminder.class) && paperlessReminder != null) {
                if (!Serializable.class.isAssignableFrom(PaperlessReminder.class)) {
                    throw new UnsupportedOperationException(PaperlessReminder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("type", (Serializable) Serializable.class.cast(paperlessReminder));
            } else {
                bundle.putParcelable("type", (Parcelable) Parcelable.class.cast(paperlessReminder));
            }
        }
        return bundle;
    }

    public PaperlessReminder getType() {
        return (PaperlessReminder) this.arguments.get("type");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavGraphBottomNavDirections$ActionGlobalPaperlessReminderDialogFragment.class != obj.getClass()) {
            return false;
        }
        NavGraphBottomNavDirections$ActionGlobalPaperlessReminderDialogFragment actionGlobalPaperlessReminderDialogFragment = (NavGraphBottomNavDirections$ActionGlobalPaperlessReminderDialogFragment) obj;
        // A missing key and a key holding null are not equal, since presence is compared before
        // values.
        if (this.arguments.containsKey("type") != actionGlobalPaperlessReminderDialogFragment.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(actionGlobalPaperlessReminderDialogFragment.getType()) : actionGlobalPaperlessReminderDialogFragment.getType() != null) {
            return false;
        }
        return true;
    }

    /**
     * With a null type this is (0 + 31) * 31 + actionId, which is 961 + actionId.
     */
    @Override
    public int hashCode() {
        return (((getType() != null ? getType().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionGlobalPaperlessReminderDialogFragment(actionId=" + getActionId() + "){type=" + getType() + "}";
    }
}
