/*
 * Navigation action from the about-paperless settings screen to the logged-out full-screen error,
 * carrying a screen title plus optional bottom-bar and up-navigation values. The values live in
 * the public arguments map, and getArguments turns them into a Bundle with defaults for any absent
 * key. The getters, equals, hashCode and toString read the map directly. An absent upNavigation
 * therefore shows as null there, while the Bundle carries ToolbarUpNavigation.NONE.
 */
package paperless.settings;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class ActionAboutPaperlessSettingsToLoggedOutError implements NavDirections {
    public final HashMap arguments;

    /**
     * screenTitle is the only key set here, so it is present in every instance built through this
     * constructor.
     */
    public ActionAboutPaperlessSettingsToLoggedOutError(int i) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("screenTitle", Integer.valueOf(i));
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        ToolbarUpNavigation toolbarUpNavigation;
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("screenTitle")) {
            bundle.putInt("screenTitle", ((Integer) hashMap.get("screenTitle")).intValue());
        }
        if (hashMap.containsKey("showBottomBar")) {
            bundle.putBoolean("showBottomBar", ((Boolean) hashMap.get("showBottomBar")).booleanValue());
        } else {
            // With this default, the receiving screen always finds showBottomBar in the Bundle.
            bundle.putBoolean("showBottomBar", false);
        }
        if (hashMap.containsKey("upNavigation")) {
            toolbarUpNavigation = (ToolbarUpNavigation) hashMap.get("upNavigation");
            // A null value always takes the Parcelable path, which stores null. A non-null value
            // goes there only if ToolbarUpNavigation implements Parcelable. Otherwise it must be
            // Serializable, or UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || toolbarUpNavigation == null) {
                bundle.putParcelable("upNavigation", (Parcelable) Parcelable.class.cast(toolbarUpNavigation));
            } else {
                if (!Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                    throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("upNavigation", (Serializable) Serializable.class.cast(toolbarUpNavigation));
            }
        } else {
            // With no upNavigation in the map, the receiver gets NONE rather than null.
            bundle.putSerializable("upNavigation", ToolbarUpNavigation.NONE);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_aboutPaperlessSettingsFragment_to_loggedOutFullScreenErrorFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionAboutPaperlessSettingsToLoggedOutError.class != obj.getClass()) {
            return false;
        }
        ActionAboutPaperlessSettingsToLoggedOutError actionAboutPaperlessSettingsToLoggedOutError = (ActionAboutPaperlessSettingsToLoggedOutError) obj;
        HashMap hashMap = this.arguments;
        // Each key must be present on both sides or absent on both, and present values must match.
        // upNavigation is then compared with a null-safe equals.
        if (hashMap.containsKey("screenTitle") != actionAboutPaperlessSettingsToLoggedOutError.arguments.containsKey("screenTitle") || getScreenTitle() != actionAboutPaperlessSettingsToLoggedOutError.getScreenTitle() || hashMap.containsKey("showBottomBar") != actionAboutPaperlessSettingsToLoggedOutError.arguments.containsKey("showBottomBar") || getShowBottomBar() != actionAboutPaperlessSettingsToLoggedOutError.getShowBottomBar() || hashMap.containsKey("upNavigation") != actionAboutPaperlessSettingsToLoggedOutError.arguments.containsKey("upNavigation")) {
            return false;
        }
        return getUpNavigation() == null ? actionAboutPaperlessSettingsToLoggedOutError.getUpNavigation() == null : getUpNavigation().equals(actionAboutPaperlessSettingsToLoggedOutError.getUpNavigation());
    }

    public final int getScreenTitle() {
        // Unboxes directly, so it relies on the constructor having stored screenTitle.
        return ((Integer) this.arguments.get("screenTitle")).intValue();
    }

    public final boolean getShowBottomBar() {
        // Returns false when showBottomBar was never put, matching the bundle default; toString
        // and hashCode call this.
        Boolean showBottomBar = (Boolean) this.arguments.get("showBottomBar");
        return showBottomBar != null && showBottomBar.booleanValue();
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.arguments.get("upNavigation");
    }

    public final int hashCode() {
        // Mixes each value in with factor 31 and adds the action id, and int arithmetic wraps on
        // overflow. For example, screenTitle 5, flag false and no upNavigation give ((36 * 31) *
        // 31) * 31 = 1072476, plus the action id.
        return ((((getScreenTitle() + 31) * 31 + (getShowBottomBar() ? 1 : 0)) * 31 + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0)) * 31) + R.id.action_aboutPaperlessSettingsFragment_to_loggedOutFullScreenErrorFragment;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAboutPaperlessSettingsFragmentToLoggedOutFullScreenErrorFragment(actionId=");
        sb.append(R.id.action_aboutPaperlessSettingsFragment_to_loggedOutFullScreenErrorFragment);
        sb.append("){screenTitle=");
        sb.append(getScreenTitle());
        sb.append(", showBottomBar=");
        sb.append(getShowBottomBar());
        sb.append(", upNavigation=");
        sb.append(getUpNavigation());
        sb.append("}");
        return sb.toString();
    }
}
