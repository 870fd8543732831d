/*
 * Reads the settings screen's navigation arguments from a Bundle into a map. Absent keys get
 * defaults: showBottomBar becomes false and upNavigation becomes CLOSE. Typed getters read back
 * from the map, and equals, hashCode and toString compare or print both arguments.
 */
package app.settings2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import androidx.navigation.NavArgs;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class SettingsFragmentArgs implements NavArgs {
    /**
     * An instance made with new instead of fromBundle starts with an empty map, so its getters
     * read missing entries.
     */
    public final HashMap arguments = new HashMap();

    public static SettingsFragmentArgs fromBundle(Bundle bundle) {
        SettingsFragmentArgs settingsFragmentArgs = new SettingsFragmentArgs();
        if (BundleUtils.hasBundleKey(SettingsFragmentArgs.class, bundle, "showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", settingsFragmentArgs.arguments, "showBottomBar");
        } else {
            // Storing an explicit false means the unboxing in getShowBottomBar never meets null
            // for instances built here.
            settingsFragmentArgs.arguments.put("showBottomBar", Boolean.FALSE);
        }
        if (bundle.containsKey("upNavigation")) {
            // The check tests the ToolbarUpNavigation class, not the value, so it gives the same
            // result on every call.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                ToolbarUpNavigation toolbarUpNavigation = (ToolbarUpNavigation) bundle.get("upNavigation");
                // A key that is present but holds null is rejected, unlike an absent key, which
                // gets CLOSE.
                if (toolbarUpNavigation != null) {
                    settingsFragmentArgs.arguments.put("upNavigation", toolbarUpNavigation);
                } else {
                    throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            settingsFragmentArgs.arguments.put("upNavigation", ToolbarUpNavigation.CLOSE);
        }
        return settingsFragmentArgs;
    }

    public final boolean getShowBottomBar() {
        // Precondition: the key must be in the map, as fromBundle guarantees. Unboxing a missing
        // entry throws NullPointerException.
        return (Boolean) this.arguments.get("showBottomBar");
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.arguments.get("upNavigation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && SettingsFragmentArgs.class == obj.getClass()) {
                SettingsFragmentArgs settingsFragmentArgs = (SettingsFragmentArgs) obj;
                // Key presence and value must both match, then the up-navigation values are
                // compared safely when either is null.
                if (this.arguments.containsKey("showBottomBar") != settingsFragmentArgs.arguments.containsKey("showBottomBar") || getShowBottomBar() != settingsFragmentArgs.getShowBottomBar() || this.arguments.containsKey("upNavigation") != settingsFragmentArgs.arguments.containsKey("upNavigation")) {
                    return false;
                }
                if (getUpNavigation() != null) {
                    if (!getUpNavigation().equals(settingsFragmentArgs.getUpNavigation())) {
                        return false;
                    }
                } else if (settingsFragmentArgs.getUpNavigation() != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: showBottomBar true with null upNavigation gives (1+31)*31 + 0 = 992.
        int hashCode = (getShowBottomBar() ? 1 : 0) + 31;
        if (getUpNavigation() != null) {
            i = getUpNavigation().hashCode();
        } else {
            i = 0;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return "SettingsFragmentArgs{showBottomBar=" + getShowBottomBar() + ", upNavigation=" + getUpNavigation() + "}";
    }
}
