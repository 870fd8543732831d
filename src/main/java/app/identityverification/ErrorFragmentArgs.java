/*
 * Holds the navigation arguments for the identity-verification error screen, parsed from a Bundle
 * into a HashMap keyed by argument name and read back through typed getters. fromBundle requires
 * errorViewModel, primaryButtonAction and secondaryButtonAction to be present and non-null.
 * showBottomBar and showToolbar default to false when absent. equals, hashCode and toString are
 * all built from the same five getters, so equal instances also share a hash.
 */
package app.identityverification;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction;

public final class ErrorFragmentArgs implements NavArgs {
    /**
     * An instance built with the default constructor starts empty; on that map the object getters
     * return null and the boolean getters throw NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ErrorFragmentArgs fromBundle(Bundle bundle) {
        ErrorFragmentArgs __result = new ErrorFragmentArgs();
        // The class loader is set before any get, so Parcelable or Serializable values of app
        // classes can be unmarshalled from the bundle.
        bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("errorViewModel")) {
            // This tests the declared class, not the stored value. If ErrorScreenViewModel were
            // neither Parcelable nor Serializable, every call would throw
            // UnsupportedOperationException, even with the key present.
            if (Parcelable.class.isAssignableFrom(ErrorScreenViewModel.class) || Serializable.class.isAssignableFrom(ErrorScreenViewModel.class)) {
                // bundle.get returns the raw stored object; a value of another type fails here
                // with ClassCastException.
                ErrorScreenViewModel errorViewModel = (ErrorScreenViewModel) bundle.get("errorViewModel");
                // A key mapped to null is rejected here with its own message, separately from the
                // missing-key case below.
                if (errorViewModel == null) {
                    throw new IllegalArgumentException("Argument \"errorViewModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("errorViewModel", errorViewModel);
            } else {
                throw new UnsupportedOperationException(ErrorScreenViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"errorViewModel\" is missing and does not have an android:defaultValue");
        }
        // Keys are checked in this fixed order, so when several required arguments are missing,
        // only the first one is reported.
        if (bundle.containsKey("primaryButtonAction")) {
            if (Parcelable.class.isAssignableFrom(ButtonAction.class) || Serializable.class.isAssignableFrom(ButtonAction.class)) {
                ButtonAction primaryButtonAction = (ButtonAction) bundle.get("primaryButtonAction");
                if (primaryButtonAction == null) {
                    throw new IllegalArgumentException("Argument \"primaryButtonAction\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("primaryButtonAction", primaryButtonAction);
            } else {
                throw new UnsupportedOperationException(ButtonAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"primaryButtonAction\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("secondaryButtonAction")) {
            if (Parcelable.class.isAssignableFrom(ButtonAction.class) || Serializable.class.isAssignableFrom(ButtonAction.class)) {
                ButtonAction secondaryButtonAction = (ButtonAction) bundle.get("secondaryButtonAction");
                if (secondaryButtonAction == null) {
                    throw new IllegalArgumentException("Argument \"secondaryButtonAction\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("secondaryButtonAction", secondaryButtonAction);
            } else {
                throw new UnsupportedOperationException(ButtonAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"secondaryButtonAction\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showBottomBar")) {
            // Bundle.getBoolean yields false when the stored value is not a boolean.
            boolean showBottomBar = bundle.getBoolean("showBottomBar");
            __result.arguments.put("showBottomBar", showBottomBar);
        } else {
            // The default is stored explicitly, so the boolean getters never unbox null on an
            // instance built by fromBundle.
            __result.arguments.put("showBottomBar", false);
        }
        if (bundle.containsKey("showToolbar")) {
            boolean showToolbar = bundle.getBoolean("showToolbar");
            __result.arguments.put("showToolbar", showToolbar);
        } else {
            __result.arguments.put("showToolbar", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ErrorScreenViewModel getErrorViewModel() {
        return (ErrorScreenViewModel) arguments.get("errorViewModel");
    }

    @SuppressWarnings("unchecked")
    public ButtonAction getPrimaryButtonAction() {
        return (ButtonAction) arguments.get("primaryButtonAction");
    }

    @SuppressWarnings("unchecked")
    public ButtonAction getSecondaryButtonAction() {
        return (ButtonAction) arguments.get("secondaryButtonAction");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBottomBar() {
        // The cast unboxes the stored Boolean.
        return (boolean) arguments.get("showBottomBar");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowToolbar() {
        return (boolean) arguments.get("showToolbar");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Same reference short-circuits; different classes, including subclasses, never compare
        // equal.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ErrorFragmentArgs that = (ErrorFragmentArgs) object;
        // Presence is compared before value, so an instance holding a key with a null value
        // differs from one without that key.
        if (arguments.containsKey("errorViewModel") != that.arguments.containsKey("errorViewModel")) {
            return false;
        }
        // This is a null-safe comparison: equal when both are null, or when equals on this side's
        // value returns true.
        if (getErrorViewModel() != null ? !getErrorViewModel().equals(that.getErrorViewModel()) : that.getErrorViewModel() != null) {
            return false;
        }
        if (arguments.containsKey("primaryButtonAction") != that.arguments.containsKey("primaryButtonAction")) {
            return false;
        }
        if (getPrimaryButtonAction() != null ? !getPrimaryButtonAction().equals(that.getPrimaryButtonAction()) : that.getPrimaryButtonAction() != null) {
            return false;
        }
        if (arguments.containsKey("secondaryButtonAction") != that.arguments.containsKey("secondaryButtonAction")) {
            return false;
        }
        if (getSecondaryButtonAction() != null ? !getSecondaryButtonAction().equals(that.getSecondaryButtonAction()) : that.getSecondaryButtonAction() != null) {
            return false;
        }
        if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
            return false;
        }
        // Booleans are compared with != after unboxing, not by reference.
        if (getShowBottomBar() != that.getShowBottomBar()) {
            return false;
        }
        if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
            return false;
        }
        if (getShowToolbar() != that.getShowToolbar()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 from a seed of 1. For example, with the three
        // objects null and both flags true: 31, 961, 29791, 923522, then 28629183. Larger values
        // wrap silently in int.
        int result = 1;
        result = 31 * result + (getErrorViewModel() != null ? getErrorViewModel().hashCode() : 0);
        result = 31 * result + (getPrimaryButtonAction() != null ? getPrimaryButtonAction().hashCode() : 0);
        result = 31 * result + (getSecondaryButtonAction() != null ? getSecondaryButtonAction().hashCode() : 0);
        result = 31 * result + (getShowBottomBar() ? 1 : 0);
        result = 31 * result + (getShowToolbar() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // The printed label is IdentityVerificationErrorFragmentArgs, not this class's simple
        // name, so logs show that prefix.
        return "IdentityVerificationErrorFragmentArgs{"
                + "errorViewModel=" + getErrorViewModel()
                + ", primaryButtonAction=" + getPrimaryButtonAction()
                + ", secondaryButtonAction=" + getSecondaryButtonAction()
                + ", showBottomBar=" + getShowBottomBar()
                + ", showToolbar=" + getShowToolbar()
                + '}';
    }
}
