/*
 * Turns a Bundle into three boolean navigation flags with defaults and gives them value equality.
 * fromBundle stores every flag, so the getters can unbox without a null check. When their keys are
 * absent, showExtraContent defaults to true while showBottomBar and allowScreenshots default to
 * false.
 */
package app.payments.banktransfer;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import app.util4.BundleUtils;

public final class BankTransferFragmentArgs implements NavArgs {
    /**
     * Holds Boolean values under the flag names. On an instance whose map lacks a key, the
     * matching getter throws NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public static BankTransferFragmentArgs fromBundle(Bundle bundle) {
        BankTransferFragmentArgs __result = new BankTransferFragmentArgs();
        // The first flag is checked through BundleUtils.hasBundleKey and the other two through
        // containsKey. Either way, a present key is copied across by BundleUtils.putBoolean.
        if (BundleUtils.hasBundleKey(BankTransferFragmentArgs.class, bundle, "showExtraContent")) {
            BundleUtils.putBoolean(bundle, "showExtraContent", __result.arguments, "showExtraContent");
        } else {
            __result.arguments.put("showExtraContent", Boolean.TRUE);
        }
        if (bundle.containsKey("showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", __result.arguments, "showBottomBar");
        } else {
            __result.arguments.put("showBottomBar", Boolean.FALSE);
        }
        if (bundle.containsKey("allowScreenshots")) {
            BundleUtils.putBoolean(bundle, "allowScreenshots", __result.arguments, "allowScreenshots");
        } else {
            __result.arguments.put("allowScreenshots", Boolean.FALSE);
        }
        return __result;
    }

    public final boolean getAllowScreenshots() {
        return ((Boolean) this.arguments.get("allowScreenshots")).booleanValue();
    }

    public final boolean getShowBottomBar() {
        return ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    public final boolean getShowExtraContent() {
        return ((Boolean) this.arguments.get("showExtraContent")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        BankTransferFragmentArgs that = (BankTransferFragmentArgs) object;
        // Each flag is checked for presence and then for value, in order. The first difference
        // returns false.
        if (this.arguments.containsKey("showExtraContent") != that.arguments.containsKey("showExtraContent")) {
            return false;
        }
        if (getShowExtraContent() != that.getShowExtraContent()) {
            return false;
        }
        if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
            return false;
        }
        if (getShowBottomBar() != that.getShowBottomBar()) {
            return false;
        }
        if (this.arguments.containsKey("allowScreenshots") != that.arguments.containsKey("allowScreenshots")) {
            return false;
        }
        if (getAllowScreenshots() != that.getAllowScreenshots()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0. The defaults true, false, false give ((31+1)*31+0)*31+0 =
        // 30752.
        return (((((1 * 31) + (getShowExtraContent() ? 1 : 0)) * 31) + (getShowBottomBar() ? 1 : 0)) * 31) + (getAllowScreenshots() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder __result = new StringBuilder().append("BankTransferFragmentArgs{showExtraContent=").append(getShowExtraContent()).append(", showBottomBar=").append(getShowBottomBar()).append(", allowScreenshots=").append(getAllowScreenshots()).append("}");
        return __result.toString();
    }
}
