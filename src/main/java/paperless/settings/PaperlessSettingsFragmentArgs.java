/*
 * Reads the paperless settings screen's navigation arguments from a Bundle into a map, with
 * showBottomBar defaulting to true when the bundle lacks it. The getter, equals, hashCode and
 * toString all read that one map entry.
 */
package paperless.settings;

import android.os.Bundle;

import java.util.HashMap;

import app.util4.BundleUtils;
import androidx.navigation.NavArgs;

public final class PaperlessSettingsFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static PaperlessSettingsFragmentArgs fromBundle(Bundle bundle) {
        PaperlessSettingsFragmentArgs paperlessSettingsFragmentArgs = new PaperlessSettingsFragmentArgs();
        boolean hasShowBottomBar = BundleUtils.hasBundleKey(PaperlessSettingsFragmentArgs.class, bundle, "showBottomBar");
        // When the key is present, the bundle and the map are passed to BundleUtils.putBoolean
        // under the same key name.
        if (hasShowBottomBar) {
            BundleUtils.putBoolean(bundle, "showBottomBar", paperlessSettingsFragmentArgs.values, "showBottomBar");
        } else {
            // Defaults to true here, unlike the email screen's arguments, which default to false.
            paperlessSettingsFragmentArgs.values.put("showBottomBar", Boolean.TRUE);
        }
        return paperlessSettingsFragmentArgs;
    }

    public final boolean getShowBottomBar() {
        // Unboxes the stored Boolean; after the default branch of fromBundle this returns true.
        return (Boolean) this.values.get("showBottomBar");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaperlessSettingsFragmentArgs paperlessSettingsFragmentArgs = (PaperlessSettingsFragmentArgs) obj;
        // Key presence is compared first, then the unboxed values.
        return this.values.containsKey("showBottomBar") == paperlessSettingsFragmentArgs.values.containsKey("showBottomBar") && getShowBottomBar() == paperlessSettingsFragmentArgs.getShowBottomBar();
    }

    @Override
    public final int hashCode() {
        // Yields 32 for true and 31 for false.
        return 31 + (getShowBottomBar() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaperlessSettingsFragmentArgs{showBottomBar=" + getShowBottomBar() + "}";
    }
}
