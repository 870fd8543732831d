/*
 * Navigation arguments for the set-notification screen, parsed from a Bundle into a HashMap.
 * navigateFromJanuary is required and checked first, while showBottomBar is optional and defaults
 * to false. It mirrors DeadlineFragmentArgs, with the two flags in the opposite order for parsing,
 * equals, hashCode and toString.
 */
package selfassessment;

import android.os.Bundle;

import java.util.HashMap;

import app.util4.BundleUtils;

import androidx.navigation.NavArgs;

public final class SetNotificationFragmentArgs implements NavArgs {
    public final HashMap values;

    public static SetNotificationFragmentArgs fromBundle(Bundle bundle) {
        SetNotificationFragmentArgs setNotificationFragmentArgs = new SetNotificationFragmentArgs();
        // A missing navigateFromJanuary throws IllegalArgumentException before showBottomBar is
        // looked at.
        if (!BundleUtils.hasBundleKey(SetNotificationFragmentArgs.class, bundle, "navigateFromJanuary")) {
            throw new IllegalArgumentException("Required argument \"navigateFromJanuary\" is missing and does not have an android:defaultValue");
        }
        boolean navigateFromJanuary = bundle.getBoolean("navigateFromJanuary");
        HashMap values = setNotificationFragmentArgs.values;
        // The flag is autoboxed to a Boolean here, which the getters unbox.
        values.put("navigateFromJanuary", navigateFromJanuary);
        if (bundle.containsKey("showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", values, "showBottomBar");
        } else {
            // An absent showBottomBar is stored as an explicit false, so both keys are always
            // present after fromBundle.
            values.put("showBottomBar", Boolean.FALSE);
        }
        return setNotificationFragmentArgs;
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
        SetNotificationFragmentArgs setNotificationFragmentArgs = (SetNotificationFragmentArgs) obj;
        // The objects are equal only when both maps agree on each key's presence and value, with
        // navigateFromJanuary checked first.
        if (this.values.containsKey("navigateFromJanuary") == setNotificationFragmentArgs.values.containsKey("navigateFromJanuary") && getNavigateFromJanuary() == setNotificationFragmentArgs.getNavigateFromJanuary() && this.values.containsKey("showBottomBar") == setNotificationFragmentArgs.values.containsKey("showBottomBar") && getShowBottomBar() == setNotificationFragmentArgs.getShowBottomBar()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, navigateFromJanuary true and showBottomBar true give (1 + 31) * 31 + 1 =
        // 993, while false and true give 31 * 31 + 1 = 962.
        return (((getNavigateFromJanuary() ? 1 : 0) + 31) * 31) + (getShowBottomBar() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SelfAssessmentSetNotificationFragmentArgs{navigateFromJanuary=" + getNavigateFromJanuary() + ", showBottomBar=" + getShowBottomBar() + "}";
    }

    public SetNotificationFragmentArgs() {
        this.values = new HashMap();
    }
}
