/*
 * Reads the email settings screen's navigation arguments from a Bundle into a map, with
 * showBottomBar defaulting to false when the bundle lacks it. The getter, equals, hashCode and
 * toString all read that map, so each must change together if an argument is added.
 */
package paperless.settings;

import android.os.Bundle;

import java.util.HashMap;

import app.util4.BundleUtils;
import androidx.navigation.NavArgs;

public final class PaperlessSettingsEmailFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    public static PaperlessSettingsEmailFragmentArgs fromBundle(Bundle bundle) {
        PaperlessSettingsEmailFragmentArgs paperlessSettingsEmailFragmentArgs = new PaperlessSettingsEmailFragmentArgs();
        boolean hasShowBottomBar = BundleUtils.hasBundleKey(PaperlessSettingsEmailFragmentArgs.class, bundle, "showBottomBar");
        // When the key is present, the bundle and the map are handed to BundleUtils.putBoolean
        // under the same key name.
        if (hasShowBottomBar) {
            BundleUtils.putBoolean(bundle, "showBottomBar", paperlessSettingsEmailFragmentArgs.values, "showBottomBar");
        } else {
            // Defaults to false here, the opposite of PaperlessSettingsFragmentArgs, which
            // defaults to true.
            paperlessSettingsEmailFragmentArgs.values.put("showBottomBar", Boolean.FALSE);
        }
        return paperlessSettingsEmailFragmentArgs;
    }

    public final boolean getShowBottomBar() {
        // Unboxes the stored Boolean; in the default branch of fromBundle the entry is set to
        // false, so this returns false there.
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
        PaperlessSettingsEmailFragmentArgs paperlessSettingsEmailFragmentArgs = (PaperlessSettingsEmailFragmentArgs) obj;
        // Key presence is compared first, then the unboxed values.
        return this.values.containsKey("showBottomBar") == paperlessSettingsEmailFragmentArgs.values.containsKey("showBottomBar") && getShowBottomBar() == paperlessSettingsEmailFragmentArgs.getShowBottomBar();
    }

    @Override
    public final int hashCode() {
        // Yields 32 for true and 31 for false.
        return 31 + (getShowBottomBar() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaperlessSettingsEmailFragmentArgs{showBottomBar=" + getShowBottomBar() + "}";
    }
}
