/*
 * Navigation arguments for the deadline screen, read from a Bundle into a HashMap. showBottomBar
 * is optional and defaults to false. navigateFromJanuary is required, and if it is absent
 * IllegalArgumentException is thrown. The getters unbox from the map, and equals, hashCode and
 * toString use both flags.
 */
package selfassessment;

import android.os.Bundle;

import java.util.HashMap;

import app.util4.BundleUtils;

import androidx.navigation.NavArgs;

public final class DeadlineFragmentArgs implements NavArgs {
    public final HashMap values;

    public static DeadlineFragmentArgs fromBundle(Bundle bundle) {
        DeadlineFragmentArgs deadlineFragmentArgs = new DeadlineFragmentArgs();
        boolean hasShowBottomBar = BundleUtils.hasBundleKey(DeadlineFragmentArgs.class, bundle, "showBottomBar");
        HashMap values = deadlineFragmentArgs.values;
        // An absent showBottomBar is stored as an explicit false, so the map holds the key either
        // way.
        if (hasShowBottomBar) {
            BundleUtils.putBoolean(bundle, "showBottomBar", values, "showBottomBar");
        } else {
            values.put("showBottomBar", Boolean.FALSE);
        }
        // Checked after showBottomBar is stored, so a bundle without navigateFromJanuary fails
        // even when showBottomBar is present.
        if (!bundle.containsKey("navigateFromJanuary")) {
            throw new IllegalArgumentException("Required argument \"navigateFromJanuary\" is missing and does not have an android:defaultValue");
        }
        BundleUtils.putBoolean(bundle, "navigateFromJanuary", values, "navigateFromJanuary");
        return deadlineFragmentArgs;
    }

    /**
     * Unboxes the map entry. On an instance made with the bare constructor and never filled, the
     * entry is absent and this throws NullPointerException.
     */
    public final boolean getNavigateFromJanuary() {
        return ((Boolean) this.values.get("navigateFromJanuary")).booleanValue();
    }

    public final boolean getShowBottomBar() {
        return ((Boolean) this.values.get("showBottomBar")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeadlineFragmentArgs deadlineFragmentArgs = (DeadlineFragmentArgs) obj;
        // Each key's presence is compared before its value, showBottomBar first.
        if (this.values.containsKey("showBottomBar") != deadlineFragmentArgs.values.containsKey("showBottomBar") || getShowBottomBar() != deadlineFragmentArgs.getShowBottomBar() || this.values.containsKey("navigateFromJanuary") != deadlineFragmentArgs.values.containsKey("navigateFromJanuary") || getNavigateFromJanuary() != deadlineFragmentArgs.getNavigateFromJanuary()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, showBottomBar true and navigateFromJanuary false give (1 + 31) * 31 + 0 =
        // 992.
        return (((getShowBottomBar() ? 1 : 0) + 31) * 31) + (getNavigateFromJanuary() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SelfAssessmentDeadlineFragmentArgs{showBottomBar=" + getShowBottomBar() + ", navigateFromJanuary=" + getNavigateFromJanuary() + "}";
    }

    public DeadlineFragmentArgs() {
        this.values = new HashMap();
    }
}
