/*
 * Navigation arguments for the about-paperless settings screen, holding the single required
 * showBottomBar flag in a map. Instances are filled by fromBundle. Equality, hashing and the text
 * form all read the flag back through getShowBottomBar.
 */
package paperless.settings;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

public final class AboutPaperlessSettingsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing showBottomBar is an error rather than a default, so a caller must put it in the
     * bundle.
     */
    public static AboutPaperlessSettingsFragmentArgs fromBundle(Bundle bundle) {
        AboutPaperlessSettingsFragmentArgs aboutPaperlessSettingsFragmentArgs = new AboutPaperlessSettingsFragmentArgs();
        if (BundleUtils.hasBundleKey(AboutPaperlessSettingsFragmentArgs.class, bundle, "showBottomBar")) {
            aboutPaperlessSettingsFragmentArgs.arguments.put("showBottomBar", Boolean.valueOf(bundle.getBoolean("showBottomBar")));
            return aboutPaperlessSettingsFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"showBottomBar\" is missing and does not have an android:defaultValue");
    }

    public final boolean getShowBottomBar() {
        // Unboxes without a null check, so the key must already be in the map.
        return ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AboutPaperlessSettingsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        AboutPaperlessSettingsFragmentArgs aboutPaperlessSettingsFragmentArgs = (AboutPaperlessSettingsFragmentArgs) obj;
        // Compares whether the key is present on each side as well as its value.
        return this.arguments.containsKey("showBottomBar") == aboutPaperlessSettingsFragmentArgs.arguments.containsKey("showBottomBar") && getShowBottomBar() == aboutPaperlessSettingsFragmentArgs.getShowBottomBar();
    }

    public final int hashCode() {
        // Gives 32 when the flag is true and 31 when it is false.
        return (getShowBottomBar() ? 1 : 0) + 31;
    }

    public final String toString() {
        return "AboutPaperlessSettingsFragmentArgs{showBottomBar=" + getShowBottomBar() + "}";
    }
}
