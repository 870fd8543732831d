/*
 * Navigation action to the full-screen error destination, carrying a required screen title and two
 * optional arguments in a map. getArguments turns the map into a Bundle and fills in defaults for
 * missing entries, while the getters read the map directly. equals, hashCode and toString are all
 * built from those getters.
 */
package app.tordato;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class TordaToToErrorDirections implements NavDirections {
    /**
     * The keys are screenTitle, showBottomBar and upNavigation. Only the constructor writes to the
     * map here, but the map is public, so other code can add the two optional keys.
     */
    public final HashMap arguments = new HashMap();

    public TordaToToErrorDirections(int i) {
        // screenTitle is stored boxed, so getScreenTitle and getArguments can unbox it without a
        // null check as long as the entry stays in the map.
        this.arguments.put("screenTitle", Integer.valueOf(i));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("screenTitle")) {
            bundle.putInt("screenTitle", ((Integer) hashMap.get("screenTitle")).intValue());
        }
        // A missing showBottomBar becomes false in the Bundle, matching the getter's default.
        if (hashMap.containsKey("showBottomBar")) {
            bundle.putBoolean("showBottomBar", ((Boolean) hashMap.get("showBottomBar")).booleanValue());
        } else {
            bundle.putBoolean("showBottomBar", false);
        }
        if (hashMap.containsKey("upNavigation")) {
            ToolbarUpNavigation toolbarUpNavigation = (ToolbarUpNavigation) hashMap.get("upNavigation");
            // A stored null takes the Parcelable branch, so the Bundle holds a null Parcelable and
            // the Serializable check is never reached. The exception is thrown only if the type
            // implements neither interface.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || toolbarUpNavigation == null) {
                bundle.putParcelable("upNavigation", (Parcelable) Parcelable.class.cast(toolbarUpNavigation));
            } else if (Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                bundle.putSerializable("upNavigation", (Serializable) Serializable.class.cast(toolbarUpNavigation));
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no entry, NONE is written to the Bundle, whereas getUpNavigation returns null
            // in the same case.
            bundle.putSerializable("upNavigation", ToolbarUpNavigation.NONE);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tordaToFragment_to_loggedOutFullScreenErrorFragment;
    }

    public final int getScreenTitle() {
        return ((Integer) this.arguments.get("screenTitle")).intValue();
    }

    /**
     * This returns false when showBottomBar was never put, the same default that getArguments
     * applies.
     */
    public final boolean getShowBottomBar() {
        return Boolean.TRUE.equals(this.arguments.get("showBottomBar"));
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.arguments.get("upNavigation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TordaToToErrorDirections.class == obj.getClass()) {
            TordaToToErrorDirections tordaToToErrorDirections = (TordaToToErrorDirections) obj;
            // Key presence is compared as well as value. An instance holding showBottomBar false
            // therefore differs from one without that entry, even though both getters read false.
            if (this.arguments.containsKey("screenTitle") != tordaToToErrorDirections.arguments.containsKey("screenTitle")) {
                return false;
            }
            if (getScreenTitle() != tordaToToErrorDirections.getScreenTitle()) {
                return false;
            }
            if (this.arguments.containsKey("showBottomBar") != tordaToToErrorDirections.arguments.containsKey("showBottomBar")) {
                return false;
            }
            if (getShowBottomBar() != tordaToToErrorDirections.getShowBottomBar()) {
                return false;
            }
            if (this.arguments.containsKey("upNavigation") != tordaToToErrorDirections.arguments.containsKey("upNavigation")) {
                return false;
            }
            if (getUpNavigation() != null ? !getUpNavigation().equals(tordaToToErrorDirections.getUpNavigation()) : tordaToToErrorDirections.getUpNavigation() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((((31 + screenTitle) * 31 + bottomBar) * 31 + upHash) * 31) + actionId,
        // where bottomBar is 1 or 0 and upHash is 0 for null. For title 5, false and null, this
        // gives 1072476 plus the action id; int overflow wraps.
        return ((getUpNavigation() != null ? getUpNavigation().hashCode() : 0) + (((getShowBottomBar() ? 1 : 0) + ((getScreenTitle() + 31) * 31)) * 31)) * 31 + R.id.action_tordaToFragment_to_loggedOutFullScreenErrorFragment;
    }

    @Override
    public final String toString() {
        return "ActionTordaToFragmentToLoggedOutFullScreenErrorFragment(actionId=" + R.id.action_tordaToFragment_to_loggedOutFullScreenErrorFragment + "){screenTitle=" + getScreenTitle() + ", showBottomBar=" + getShowBottomBar() + ", upNavigation=" + getUpNavigation() + "}";
    }
}
