/*
 * Navigation arguments for the payment-status screen, kept by name in one map. fromBundle reads a
 * Bundle and fills all four entries. showBottomBar and allowScreenshots default to false,
 * upNavigation defaults to ToolbarUpNavigation.NONE, and paymentStatus is required. The typed
 * getters, equals, hashCode and toString all read that map, so they depend on fromBundle having
 * filled it.
 */
package app.payment.status;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

public final class PaymentStatusFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle fills every key, but the no-argument constructor leaves
     * the map empty.
     */
    public final HashMap values;

    public PaymentStatusFragmentArgs() {
        super();
        this.values = new HashMap();
    }

    /**
     * Arguments are read in a fixed order, so an error in upNavigation is thrown before
     * paymentStatus is looked at.
     */
    public static PaymentStatusFragmentArgs fromBundle(Bundle bundle) {
        PaymentStatusFragmentArgs args = new PaymentStatusFragmentArgs();
        // BundleUtils.hasBundleKey decides whether the bundle supplies showBottomBar; if not,
        // false is stored so getShowBottomBar can always unbox.
        if(BundleUtils.hasBundleKey(PaymentStatusFragmentArgs.class, bundle, "showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", args.values, "showBottomBar");
        }
        else {
            args.values.put("showBottomBar", Boolean.FALSE);
        }

        if(bundle.containsKey("upNavigation")) {
            // This type check guards the cast: a type that is neither Parcelable nor Serializable
            // gives UnsupportedOperationException instead.
            if((Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class)) || (Serializable.class.isAssignableFrom(ToolbarUpNavigation.class))) {
                ToolbarUpNavigation navigation = (ToolbarUpNavigation)bundle.get("upNavigation");
                // A key that is present with a null value is rejected, whereas a missing key falls
                // back to NONE.
                if(navigation != null) {
                    args.values.put("upNavigation", navigation);
                }
                else {
                    throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
                }
            }
            else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else {
            args.values.put("upNavigation", ToolbarUpNavigation.NONE);
        }

        // paymentStatus has no default: a missing key reaches the final throw, and a null value
        // throws IllegalArgumentException below.
        if(bundle.containsKey("paymentStatus")) {
            if((Parcelable.class.isAssignableFrom(PaymentStatus.class)) || (Serializable.class.isAssignableFrom(PaymentStatus.class))) {
                PaymentStatus status = (PaymentStatus)bundle.get("paymentStatus");
                if(status != null) {
                    args.values.put("paymentStatus", status);
                    // allowScreenshots is read only after a valid paymentStatus and defaults to
                    // false; both paths return here, so the last throw runs only when
                    // paymentStatus is missing.
                    if(bundle.containsKey("allowScreenshots")) {
                        BundleUtils.putBoolean(bundle, "allowScreenshots", args.values, "allowScreenshots");
                        return args;
                    }

                    args.values.put("allowScreenshots", Boolean.FALSE);
                    return args;
                }

                throw new IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
            }

            throw new UnsupportedOperationException(PaymentStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        throw new IllegalArgumentException("Required argument \"paymentStatus\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing a missing entry throws NullPointerException, so the boolean getters need a map
     * filled by fromBundle.
     */
    public final boolean getAllowScreenshots() {
        return (Boolean)this.values.get("allowScreenshots");
    }

    public final PaymentStatus getPaymentStatus() {
        return (PaymentStatus)this.values.get("paymentStatus");
    }

    public final boolean getShowBottomBar() {
        return (Boolean)this.values.get("showBottomBar");
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation)this.values.get("upNavigation");
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        if(PaymentStatusFragmentArgs.class != other.getClass()) {
            return false;
        }

        PaymentStatusFragmentArgs args = (PaymentStatusFragmentArgs)other;
        // Each key is compared first by presence and then by value, in field order; the first
        // difference returns false.
        if(this.values.containsKey("showBottomBar") != args.values.containsKey("showBottomBar")) {
            return false;
        }

        if(this.getShowBottomBar() != args.getShowBottomBar()) {
            return false;
        }

        if(this.values.containsKey("upNavigation") != args.values.containsKey("upNavigation")) {
            return false;
        }

        // Null-safe comparison, where two nulls count as equal.
        if(this.getUpNavigation() == null ? args.getUpNavigation() != null : !this.getUpNavigation().equals(args.getUpNavigation())) {
            return false;
        }

        if(this.values.containsKey("paymentStatus") != args.values.containsKey("paymentStatus")) {
            return false;
        }

        if(this.getPaymentStatus() == null ? args.getPaymentStatus() != null : !this.getPaymentStatus().equals(args.getPaymentStatus())) {
            return false;
        }

        if(this.values.containsKey("allowScreenshots") != args.values.containsKey("allowScreenshots")) {
            return false;
        }

        return this.getAllowScreenshots() == args.getAllowScreenshots();
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the four values in field order; e.g. showBottomBar true with the
        // rest null or false gives (32*31)*31*31 = 953312.
        return ((((this.getShowBottomBar() ? 1 : 0) + 0x1F) * 0x1F + (this.getUpNavigation() == null ? 0 : this.getUpNavigation().hashCode())) * 0x1F + (this.getPaymentStatus() == null ? 0 : this.getPaymentStatus().hashCode())) * 0x1F + (this.getAllowScreenshots() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentStatusFragmentArgs{showBottomBar=");
        builder.append(this.getShowBottomBar());
        builder.append(", upNavigation=");
        builder.append(this.getUpNavigation());
        builder.append(", paymentStatus=");
        builder.append(this.getPaymentStatus());
        builder.append(", allowScreenshots=");
        builder.append(this.getAllowScreenshots());
        builder.append("}");
        return builder.toString();
    }
}
