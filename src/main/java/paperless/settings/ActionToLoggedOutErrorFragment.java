/*
 * Navigation action that carries a required screen title to a logged-out full-screen error
 * destination. The constructor stores the title in the values map, and getArguments turns that map
 * into the Bundle passed to the destination, filling in defaults for the two keys the map lacks.
 * The typed getters, equals, hashCode and toString all read the same map, so adding an argument
 * means updating each of them together.
 */
package paperless.settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class ActionToLoggedOutErrorFragment implements NavDirections {
    /**
     * Keyed by argument name; in the code here only the constructor puts anything, and only
     * screenTitle, so the other getters see absent keys unless something else writes to this
     * public map.
     */
    public final HashMap values = new HashMap();

    /**
     * The int is boxed here and unboxed by getScreenTitle, which throws NullPointerException if
     * this entry is ever removed.
     */
    public ActionToLoggedOutErrorFragment(int screenTitle) {
        this.values.put("screenTitle", Integer.valueOf(screenTitle));
    }

    @Override
    public final int getActionId() {
        // The same for every instance, so it adds nothing to tell instances apart in equals and
        // hashCode.
        return R.id.action_paperlessSettingsEmailFragment_to_loggedOutFullScreenErrorFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("screenTitle")) {
            bundle.putInt("screenTitle", ((Integer) this.values.get("screenTitle")).intValue());
        }
        if (this.values.containsKey("showBottomBar")) {
            bundle.putBoolean("showBottomBar", ((Boolean) this.values.get("showBottomBar")).booleanValue());
        } else {
            // An absent key becomes false, the same value getShowBottomBar reports.
            bundle.putBoolean("showBottomBar", false);
        }
        if (this.values.containsKey("upNavigation")) {
            ToolbarUpNavigation toolbarUpNavigation = (ToolbarUpNavigation) this.values.get("upNavigation");
            // A null value also takes this Parcelable branch, because casting null always
            // succeeds, so the bundle then holds null under upNavigation.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || toolbarUpNavigation == null) {
                bundle.putParcelable("upNavigation", (Parcelable) Parcelable.class.cast(toolbarUpNavigation));
            } else if (Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                bundle.putSerializable("upNavigation", (Serializable) Serializable.class.cast(toolbarUpNavigation));
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no stored value the bundle receives ToolbarUpNavigation.NONE while
            // getUpNavigation still returns null, so the receiving side sees NONE, not null.
            bundle.putSerializable("upNavigation", ToolbarUpNavigation.NONE);
        }
        return bundle;
    }

    public final int getScreenTitle() {
        // Unboxes the stored Integer; throws NullPointerException if the screenTitle entry is
        // missing.
        return ((Integer) this.values.get("screenTitle")).intValue();
    }

    public final boolean getShowBottomBar() {
        // showBottomBar is never put in the map, so a missing value falls back to false, the
        // same default getArguments supplies.
        return Boolean.TRUE.equals(this.values.get("showBottomBar"));
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.values.get("upNavigation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionToLoggedOutErrorFragment actionToLoggedOutErrorFragment = (ActionToLoggedOutErrorFragment) obj;
        // Key presence is compared before each value, so an absent showBottomBar and a stored
        // false make two instances unequal even though both getters return false.
        if (this.values.containsKey("screenTitle") != actionToLoggedOutErrorFragment.values.containsKey("screenTitle") || getScreenTitle() != actionToLoggedOutErrorFragment.getScreenTitle() || this.values.containsKey("showBottomBar") != actionToLoggedOutErrorFragment.values.containsKey("showBottomBar") || getShowBottomBar() != actionToLoggedOutErrorFragment.getShowBottomBar() || this.values.containsKey("upNavigation") != actionToLoggedOutErrorFragment.values.containsKey("upNavigation")) {
            return false;
        }
        // Null-safe upNavigation comparison where two nulls count as equal; only if it passes is
        // the action id compared.
        if (getUpNavigation() == null ? actionToLoggedOutErrorFragment.getUpNavigation() == null : getUpNavigation().equals(actionToLoggedOutErrorFragment.getUpNavigation())) {
            return getActionId() == actionToLoggedOutErrorFragment.getActionId();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing calls getShowBottomBar, so a missing value counts as false, as in equals and
        // toString.
        return (((31 + getScreenTitle()) * 31 + (getShowBottomBar() ? 1 : 0)) * 31 + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0)) * 31 + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionPaperlessSettingsEmailFragmentToLoggedOutFullScreenErrorFragment(actionId=" + getActionId() + "){screenTitle=" + getScreenTitle() + ", showBottomBar=" + getShowBottomBar() + ", upNavigation=" + getUpNavigation() + "}";
    }
}
