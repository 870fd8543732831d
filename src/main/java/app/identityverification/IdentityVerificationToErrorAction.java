/*
 * Builds the navigation directions for the move to the identity verification error screen. The
 * constructor puts three values into a string-keyed map. The getters read them back, and
 * getArguments copies them into a Bundle for the navigation framework. equals, hashCode and
 * toString are all computed from that same map through the getters, so two instances holding equal
 * arguments compare equal and hash alike. The showBottomBar and showToolbar flags are not set by
 * the constructor, so they read as false unless other code puts them into the public map.
 */
package app.identityverification;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;
import uk.gov.ralvavo.ptcalc.presentation.identityverification.ButtonAction;

/**
 * Carries the arguments for the navigation action from the identity verification screen to its
 * error screen. Keys in the map match the bundle keys written by getArguments.
 */
public final class IdentityVerificationToErrorAction implements NavDirections {
    /**
     * The map is raw and public, so entries that other code adds or replaces show up in the
     * getters, getArguments, equals and hashCode.
     */
    public final HashMap arguments;

    /**
     * The cast happens on read, so a value of another type stored under this key throws
     * ClassCastException here. It returns null when null was passed in, since the constructor
     * stores errorViewModel without a check.
     */
    public final ErrorScreenViewModel getErrorViewModel() {
        return (ErrorScreenViewModel) this.arguments.get("errorViewModel");
    }

    public final ButtonAction getPrimaryButtonAction() {
        return (ButtonAction) this.arguments.get("primaryButtonAction");
    }

    public final ButtonAction getSecondaryButtonAction() {
        return (ButtonAction) this.arguments.get("secondaryButtonAction");
    }

    public final boolean getShowBottomBar() {
        // Returns false if the key is absent, because the constructor never stores "showBottomBar"
        // and an absent value is treated as unset.
        return Boolean.TRUE.equals(this.arguments.get("showBottomBar"));
    }

    /**
     * Like getShowBottomBar, a missing key reads as false. A stored value that is not a Boolean
     * also reads as false, because Boolean.TRUE.equals fails for it.
     */
    public final boolean getShowToolbar() {
        return Boolean.TRUE.equals(this.arguments.get("showToolbar"));
    }

    /**
     * errorViewModel is stored before any check and may be null. The two button actions are
     * checked in order, so a null primary throws before the secondary is looked at, and no
     * instance is produced.
     */
    public IdentityVerificationToErrorAction(ErrorScreenViewModel errorViewModel, ButtonAction primaryButtonAction, ButtonAction secondaryButtonAction) {
        this.arguments = new HashMap();
        this.arguments.put("errorViewModel", errorViewModel);
        if (primaryButtonAction == null) {
            throw new IllegalArgumentException("Argument \"primaryButtonAction\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("primaryButtonAction", primaryButtonAction);
        if (secondaryButtonAction == null) {
            throw new IllegalArgumentException("Argument \"secondaryButtonAction\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("secondaryButtonAction", secondaryButtonAction);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("errorViewModel")) {
            ErrorScreenViewModel errorViewModel = (ErrorScreenViewModel) this.arguments.get("errorViewModel");
            // Parcelable is preferred, and a null value also goes through putParcelable because
            // casting null succeeds. Serializable is the fallback. A type that is neither fails
            // only when the Bundle is built, not at construction.
            if (Parcelable.class.isAssignableFrom(ErrorScreenViewModel.class) || errorViewModel == null) {
                __result.putParcelable("errorViewModel", (Parcelable) Parcelable.class.cast(errorViewModel));
            } else {
                if (Serializable.class.isAssignableFrom(ErrorScreenViewModel.class)) {
                    __result.putSerializable("errorViewModel", (Serializable) Serializable.class.cast(errorViewModel));
                } else {
                    throw new UnsupportedOperationException(ErrorScreenViewModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
        }
        if (this.arguments.containsKey("primaryButtonAction")) {
            ButtonAction primaryButtonAction = (ButtonAction) this.arguments.get("primaryButtonAction");
            // Uses the same Parcelable-then-Serializable choice as above, applied to ButtonAction.
            // The secondary action below repeats it under its own key.
            if (Parcelable.class.isAssignableFrom(ButtonAction.class) || primaryButtonAction == null) {
                __result.putParcelable("primaryButtonAction", (Parcelable) Parcelable.class.cast(primaryButtonAction));
            } else {
                if (Serializable.class.isAssignableFrom(ButtonAction.class)) {
                    __result.putSerializable("primaryButtonAction", (Serializable) Serializable.class.cast(primaryButtonAction));
                } else {
                    throw new UnsupportedOperationException(ButtonAction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
        }
        if (this.arguments.containsKey("secondaryButtonAction")) {
            ButtonAction secondaryButtonAction = (ButtonAction) this.arguments.get("secondaryButtonAction");
            if (Parcelable.class.isAssignableFrom(ButtonAction.class) || secondaryButtonAction == null) {
                __result.putParcelable("secondaryButtonAction", (Parcelable) Parcelable.class.cast(secondaryButtonAction));
            } else {
                if (Serializable.class.isAssignableFrom(ButtonAction.class)) {
                    __result.putSerializable("secondaryButtonAction", (Serializable) Serializable.class.cast(secondaryButtonAction));
                } else {
                    throw new UnsupportedOperationException(ButtonAction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            }
        }
        // Unlike the getter, this casts and unboxes directly. A non-Boolean value throws
        // ClassCastException, and a null value throws NullPointerException.
        if (this.arguments.containsKey("showBottomBar")) {
            __result.putBoolean("showBottomBar", ((Boolean) this.arguments.get("showBottomBar")).booleanValue());
        } else {
            __result.putBoolean("showBottomBar", false);
        }
        if (this.arguments.containsKey("showToolbar")) {
            __result.putBoolean("showToolbar", ((Boolean) this.arguments.get("showToolbar")).booleanValue());
        } else {
            __result.putBoolean("showToolbar", false);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // The action ID is a constant. It is also added into hashCode and printed by toString, so
        // it takes part in every instance's identity.
        return R.id.action_identityVerificationFragment_to_identityVerificationErrorFragment;
    }

    /**
     * For each key, presence must match before values are compared. So a key mapped to null
     * differs from a missing key, even though both getters return null. getClass is compared
     * rather than instanceof.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            IdentityVerificationToErrorAction that = (IdentityVerificationToErrorAction) object;
            if (this.arguments.containsKey("errorViewModel") != that.arguments.containsKey("errorViewModel")) {
                return false;
            }
            if (getErrorViewModel() == null ? that.getErrorViewModel() != null : !getErrorViewModel().equals(that.getErrorViewModel())) {
                return false;
            }
            if (this.arguments.containsKey("primaryButtonAction") != that.arguments.containsKey("primaryButtonAction")) {
                return false;
            }
            if (getPrimaryButtonAction() == null ? that.getPrimaryButtonAction() != null : !getPrimaryButtonAction().equals(that.getPrimaryButtonAction())) {
                return false;
            }
            if (this.arguments.containsKey("secondaryButtonAction") != that.arguments.containsKey("secondaryButtonAction")) {
                return false;
            }
            if (getSecondaryButtonAction() == null ? that.getSecondaryButtonAction() != null : !getSecondaryButtonAction().equals(that.getSecondaryButtonAction())) {
                return false;
            }
            if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
                return false;
            }
            // The boolean getters read a missing key as false, since neither constructor path
            // stores these flags.
            if (getShowBottomBar() != that.getShowBottomBar() || this.arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar") || getShowToolbar() != that.getShowToolbar()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * This is a 31-multiplier chain over the five getter values, seeded with 1, with the action ID
     * added last. Key presence is not hashed, which stays consistent with equals. Example: with
     * all three objects null and both flags false, result3 is 29791, so the hash is 29791 * 29791
     * = 887503681 plus the action ID. Real hash codes overflow and wrap.
     */
    @Override
    public final int hashCode() {
        int result = (31 * 1) + (getErrorViewModel() != null ? getErrorViewModel().hashCode() : 0);
        int result2 = (31 * result) + (getPrimaryButtonAction() != null ? getPrimaryButtonAction().hashCode() : 0);
        int result3 = (31 * result2) + (getSecondaryButtonAction() != null ? getSecondaryButtonAction().hashCode() : 0);
        return (31 * (((31 * ((31 * result3) + (getShowBottomBar() ? 1 : 0))) + (getShowToolbar() ? 1 : 0))) + R.id.action_identityVerificationFragment_to_identityVerificationErrorFragment);
    }

    @Override
    public final String toString() {
        // The printed name is the navigation action's name rather than this class's name.
        return "ActionIdentityVerificationFragmentToIdentityVerificationErrorFragment(actionId=" + R.id.action_identityVerificationFragment_to_identityVerificationErrorFragment + "){errorViewModel=" + getErrorViewModel() + ", primaryButtonAction=" + getPrimaryButtonAction() + ", secondaryButtonAction=" + getSecondaryButtonAction() + ", showBottomBar=" + getShowBottomBar() + ", showToolbar=" + getShowToolbar() + "}";
    }
}
