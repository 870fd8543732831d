/*
 * Turns a Bundle into the two boolean arguments of a navigation destination and holds them in a
 * map. fromBundle copies each key that is present and otherwise stores a default, true for
 * showUnableToPayCard and false for showBottomBar, so both getters find a value afterwards;
 * equals, hashCode and toString all read through those getters.
 */
package payment.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import java.util.HashMap;

public final class PayDifferentAmountFragmentArgs implements NavArgs {
    /**
     * Maps argument names to Boolean values; the getters unbox them, so a key absent here makes
     * its getter throw NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public static PayDifferentAmountFragmentArgs fromBundle(Bundle bundle) {
        PayDifferentAmountFragmentArgs payDifferentAmountFragmentArgs = new PayDifferentAmountFragmentArgs();
        // The first key is tested through BundleUtils and the second through Bundle.containsKey;
        // either way an absent key falls back to its default in the else branch.
        if (BundleUtils.hasBundleKey(PayDifferentAmountFragmentArgs.class, bundle, "showUnableToPayCard")) {
            BundleUtils.putBoolean(bundle, "showUnableToPayCard", payDifferentAmountFragmentArgs.arguments, "showUnableToPayCard");
        } else {
            payDifferentAmountFragmentArgs.arguments.put("showUnableToPayCard", Boolean.TRUE);
        }
        if (bundle.containsKey("showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", payDifferentAmountFragmentArgs.arguments, "showBottomBar");
        } else {
            payDifferentAmountFragmentArgs.arguments.put("showBottomBar", Boolean.FALSE);
        }
        return payDifferentAmountFragmentArgs;
    }

    public final boolean getShowBottomBar() {
        return ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    public final boolean getShowUnableToPayCard() {
        return ((Boolean) this.arguments.get("showUnableToPayCard")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PayDifferentAmountFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PayDifferentAmountFragmentArgs payDifferentAmountFragmentArgs = (PayDifferentAmountFragmentArgs) obj;
        if (this.arguments.containsKey("showUnableToPayCard") != payDifferentAmountFragmentArgs.arguments.containsKey("showUnableToPayCard") || getShowUnableToPayCard() != payDifferentAmountFragmentArgs.getShowUnableToPayCard() || this.arguments.containsKey("showBottomBar") != payDifferentAmountFragmentArgs.arguments.containsKey("showBottomBar")) {
            return false;
        }
        return getShowBottomBar() == payDifferentAmountFragmentArgs.getShowBottomBar();
    }

    @Override
    public final int hashCode() {
        // With the multiplier 31 the flags are not interchangeable: unable true and bar false
        // gives (1 + 31) * 31 + 0 = 992, while the reverse gives 31 * 31 + 1 = 962.
        return (((getShowUnableToPayCard() ? 1 : 0) + 31) * 31) + (getShowBottomBar() ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PayDifferentAmountFragmentArgs{showUnableToPayCard=" + getShowUnableToPayCard() + ", showBottomBar=" + getShowBottomBar() + "}";
    }
}
