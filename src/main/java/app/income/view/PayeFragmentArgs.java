/*
 * Carries one navigation argument, a flag for returning after a successful payment, stored in a
 * map under its own key name.
 */
package app.income.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util4.BundleUtils;

public final class PayeFragmentArgs implements NavArgs {
    public final HashMap values = new HashMap();

    /**
     * Builds args from a navigation bundle. When the bundle lacks the key, the else branch stores
     * false so the getter has a value to read.
     */
    public static PayeFragmentArgs fromBundle(Bundle bundle) {
        PayeFragmentArgs payeFragmentArgs = new PayeFragmentArgs();
        if (BundleUtils.hasBundleKey(PayeFragmentArgs.class, bundle, "returnFromSuccessPayment")) {
            BundleUtils.putBoolean(bundle, "returnFromSuccessPayment", payeFragmentArgs.values, "returnFromSuccessPayment");
        } else {
            payeFragmentArgs.values.put("returnFromSuccessPayment", false);
        }
        return payeFragmentArgs;
    }

    public final boolean getReturnFromSuccessPayment() {
        // Unboxes the stored Boolean, so a map without the key fails here when unboxing null.
        return ((Boolean) this.values.get("returnFromSuccessPayment")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PayeFragmentArgs payeFragmentArgs = (PayeFragmentArgs) obj;
        return this.values.containsKey("returnFromSuccessPayment") == payeFragmentArgs.values.containsKey("returnFromSuccessPayment") && getReturnFromSuccessPayment() == payeFragmentArgs.getReturnFromSuccessPayment();
    }

    public final int hashCode() {
        // A true flag gives 32 and false gives 31.
        return (getReturnFromSuccessPayment() ? 1 : 0) + 31;
    }

    public final String toString() {
        return "PayeFragmentArgs{returnFromSuccessPayment=" + getReturnFromSuccessPayment() + "}";
    }
}
