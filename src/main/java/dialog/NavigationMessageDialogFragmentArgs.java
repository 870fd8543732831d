/*
 * Reads and holds the message dialog's navigation arguments: a required DialogState and two
 * required flags, showBottomBar and showToolbar. fromBundle checks the keys in that order, throws
 * on the first one that is missing or invalid, and stores each value in the arguments map by name.
 * The getters read the values back from that map. equals, hashCode and toString are built on those
 * getters.
 */
package dialog;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class NavigationMessageDialogFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name. On an instance not filled by fromBundle, both flag getters
     * unbox null and throw NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static NavigationMessageDialogFragmentArgs fromBundle(Bundle bundle) {
        NavigationMessageDialogFragmentArgs navigationMessageDialogFragmentArgs = new NavigationMessageDialogFragmentArgs();
        if (!app.util4.BundleUtils.hasBundleKey(NavigationMessageDialogFragmentArgs.class, bundle, "dialogState")) {
            throw new IllegalArgumentException("Required argument \"dialogState\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(DialogState.class) && !Serializable.class.isAssignableFrom(DialogState.class)) {
            throw new UnsupportedOperationException(DialogState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // A key that is present but holds null is still rejected.
            DialogState obj = (DialogState) bundle.get("dialogState");
            if (obj == null) {
                throw new IllegalArgumentException("Argument \"dialogState\" is marked as non-null but was passed a null value.");
            }
            HashMap hashMap = navigationMessageDialogFragmentArgs.arguments;
            hashMap.put("dialogState", obj);
            // The key must be present. getBoolean then returns its stored value.
            if (!bundle.containsKey("showBottomBar")) {
                throw new IllegalArgumentException("Required argument \"showBottomBar\" is missing and does not have an android:defaultValue");
            }
            hashMap.put("showBottomBar", Boolean.valueOf(bundle.getBoolean("showBottomBar")));
            if (!bundle.containsKey("showToolbar")) {
                throw new IllegalArgumentException("Required argument \"showToolbar\" is missing and does not have an android:defaultValue");
            }
            app.util4.BundleUtils.putBoolean(bundle, "showToolbar", hashMap, "showToolbar");
            return navigationMessageDialogFragmentArgs;
        }
    }

    public final DialogState getDialogState() {
        return (DialogState) this.arguments.get("dialogState");
    }

    public final boolean getShowBottomBar() {
        return ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    public final boolean getShowToolbar() {
        return ((Boolean) this.arguments.get("showToolbar")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls2 = obj.getClass();
            if (NavigationMessageDialogFragmentArgs.class == cls2) {
                NavigationMessageDialogFragmentArgs navigationMessageDialogFragmentArgs = (NavigationMessageDialogFragmentArgs) obj;
                // Instances are unequal when only one of them holds a dialogState entry.
                if (this.arguments.containsKey("dialogState") != navigationMessageDialogFragmentArgs.arguments.containsKey("dialogState")) {
                    return false;
                }
                // Compares the states with equals and treats two nulls as equal.
                if (getDialogState() != null) {
                    if (!getDialogState().equals(navigationMessageDialogFragmentArgs.getDialogState()))
                        return false;
                } else if (navigationMessageDialogFragmentArgs.getDialogState() != null)
                    return false;
                // The flags are compared by key presence and then by value. Reading a flag that is
                // absent from both maps unboxes null and throws.
                return this.arguments.containsKey("showBottomBar") == navigationMessageDialogFragmentArgs.arguments.containsKey("showBottomBar") && getShowBottomBar() == navigationMessageDialogFragmentArgs.getShowBottomBar() && this.arguments.containsKey("showToolbar") == navigationMessageDialogFragmentArgs.arguments.containsKey("showToolbar") && getShowToolbar() == navigationMessageDialogFragmentArgs.getShowToolbar();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the values with 31 as multiplier. Example: a null state with both flags true gives
        // ((0+31)*31+1)*31+1 = 962*31+1 = 29823.
        return (((((getDialogState() != null ? getDialogState().hashCode() : 0) + 31) * 31) + (getShowBottomBar() ? 1 : 0)) * 31) + (getShowToolbar() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NavigationMessageDialogFragmentArgs{dialogState=" + getDialogState() + ", showBottomBar=" + getShowBottomBar() + ", showToolbar=" + getShowToolbar() + "}";
    }
}
