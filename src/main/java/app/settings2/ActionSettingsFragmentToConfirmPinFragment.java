/*
 * Describes one navigation step from the settings screen to PIN confirmation, keeping its
 * arguments in a map keyed by argument name. The constructor puts the confirm-PIN flow in the map,
 * and setShowToolbar can add a flag before the direction is used. getArguments turns the map into
 * a Bundle and fills a missing flag with false, so both boolean keys are always written. equals,
 * hashCode and toString read the same map through the getters, and the hash and text also include
 * the fixed action id.
 */
package app.settings2;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.pin.ConfirmPinFlow;

public final class ActionSettingsFragmentToConfirmPinFragment implements NavDirections {
    /**
     * Raw map, so every read casts its value back to Boolean or ConfirmPinFlow; a wrongly typed
     * entry fails only at that cast.
     */
    public final HashMap arguments;

    public ActionSettingsFragmentToConfirmPinFragment(ConfirmPinFlow confirmPinFlow) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is stored even when the flow is null, so containsKey("confirmPinFlow") is true
        // for every instance and getArguments always writes that entry.
        hashMap.put("confirmPinFlow", confirmPinFlow);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("showBottomBar")) {
            // The cast unboxes the stored Boolean; setShowToolbar stores a boxed value, so this
            // path never sees a primitive.
            bundle.putBoolean("showBottomBar", ((Boolean) hashMap.get("showBottomBar")).booleanValue());
        } else {
            bundle.putBoolean("showBottomBar", false);
        }
        if (hashMap.containsKey("showToolbar")) {
            bundle.putBoolean("showToolbar", ((Boolean) hashMap.get("showToolbar")).booleanValue());
        } else {
            bundle.putBoolean("showToolbar", false);
        }
        if (hashMap.containsKey("confirmPinFlow")) {
            ConfirmPinFlow confirmPinFlow = (ConfirmPinFlow) hashMap.get("confirmPinFlow");
            // The type checks test the ConfirmPinFlow class, not the value. If that class is
            // Parcelable, or if the value is null, the else branch stores it as a parcelable.
            // Otherwise a Serializable class is stored as serializable, and any other class
            // throws.
            if (!Parcelable.class.isAssignableFrom(ConfirmPinFlow.class) && confirmPinFlow != null) {
                if (Serializable.class.isAssignableFrom(ConfirmPinFlow.class)) {
                    bundle.putSerializable("confirmPinFlow", (Serializable) Serializable.class.cast(confirmPinFlow));
                } else {
                    throw new UnsupportedOperationException(ConfirmPinFlow.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("confirmPinFlow", (Parcelable) Parcelable.class.cast(confirmPinFlow));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The same resource id is added into hashCode and printed by toString; it is the same for
        // every instance of this class.
        return R.id.action_settingsFragment_to_confirmPinFragment;
    }

    /**
     * Returns this so calls can be chained. The flag is autoboxed into the map, where
     * getShowToolbar and getArguments read it back.
     */
    public final ActionSettingsFragmentToConfirmPinFragment setShowToolbar(boolean showToolbar) {
        this.arguments.put("showToolbar", showToolbar);
        return this;
    }

    public final ConfirmPinFlow getConfirmPinFlow() {
        return (ConfirmPinFlow) this.arguments.get("confirmPinFlow");
    }

    public final boolean getShowBottomBar() {
        // The constructor never sets this flag, so a missing entry reads as false, matching the
        // bundle default.
        return Boolean.TRUE.equals(this.arguments.get("showBottomBar"));
    }

    public final boolean getShowToolbar() {
        // Same as the bottom bar getter: reads as false unless the flag was put in the map first.
        return Boolean.TRUE.equals(this.arguments.get("showToolbar"));
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this != obj) {
            // Needs the exact same class rather than instanceof, so a subclass instance never
            // equals this one. The class is final, so in practice only two instances of this class
            // can compare equal.
            if (obj != null && ActionSettingsFragmentToConfirmPinFragment.class == obj.getClass()) {
                ActionSettingsFragmentToConfirmPinFragment actionSettingsFragmentToConfirmPinFragment = (ActionSettingsFragmentToConfirmPinFragment) obj;
                HashMap hashMap = this.arguments;
                // Compares key presence as well as value; the getters read a missing flag as
                // false.
                if (hashMap.containsKey("showBottomBar") == actionSettingsFragmentToConfirmPinFragment.arguments.containsKey("showBottomBar") && getShowBottomBar() == actionSettingsFragmentToConfirmPinFragment.getShowBottomBar() && hashMap.containsKey("showToolbar") == actionSettingsFragmentToConfirmPinFragment.arguments.containsKey("showToolbar") && getShowToolbar() == actionSettingsFragmentToConfirmPinFragment.getShowToolbar() && hashMap.containsKey("confirmPinFlow") == actionSettingsFragmentToConfirmPinFragment.arguments.containsKey("confirmPinFlow")) {
                    // Compares the flows safely when either is null: two nulls are equal, and
                    // otherwise ConfirmPinFlow.equals decides.
                    if (getConfirmPinFlow() == null) {
                        z2 = actionSettingsFragmentToConfirmPinFragment.getConfirmPinFlow() == null;
                    } else {
                        z2 = getConfirmPinFlow().equals(actionSettingsFragmentToConfirmPinFragment.getConfirmPinFlow());
                    }
                    if (z2) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the getters, so a missing flag and a false flag hash alike; equals is stricter,
        // which keeps equal objects hashing equal. Example: bottom bar false, toolbar true, null
        // flow gives (0+31)*31 = 961, then (1+961)*31 = 29822, then +0, then *31 = 924482, and
        // finally the action id is added.
        int hashCode = ((getShowBottomBar() ? 1 : 0) + 31) * 31;
        return (((((getShowToolbar() ? 1 : 0) + hashCode) * 31) + (getConfirmPinFlow() != null ? getConfirmPinFlow().hashCode() : 0)) * 31) + R.id.action_settingsFragment_to_confirmPinFragment;
    }

    @Override
    public final String toString() {
        return "ActionSettingsFragmentToConfirmPinFragment(actionId=" + R.id.action_settingsFragment_to_confirmPinFragment + "){showBottomBar=" + getShowBottomBar() + ", showToolbar=" + getShowToolbar() + ", confirmPinFlow=" + getConfirmPinFlow() + "}";
    }
}
