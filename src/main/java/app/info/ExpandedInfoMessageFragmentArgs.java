/*
 * Reads navigation arguments out of a Bundle into a map and exposes them through typed getters.
 * fromBundle enforces the argument rules. item is required and non-null. upNavigation is optional
 * and falls back to ToolbarUpNavigation.CLOSE, but an explicit null is refused. A map built by
 * fromBundle therefore always holds both entries. equals, hashCode and toString read them through
 * the getters.
 */
package app.info;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel;

public final class ExpandedInfoMessageFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name. The getters cast on read, so a value of the wrong type
     * fails there with ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public static ExpandedInfoMessageFragmentArgs fromBundle(Bundle bundle) {
        ExpandedInfoMessageFragmentArgs __result = new ExpandedInfoMessageFragmentArgs();
        // A missing item key throws IllegalArgumentException, since item has no default value.
        if (BundleUtils.hasBundleKey(ExpandedInfoMessageFragmentArgs.class, bundle, "item")) {
            // The type check runs before the value is read. If Item were neither Parcelable nor
            // Serializable, the method would throw UnsupportedOperationException.
            boolean isParcelable = Parcelable.class.isAssignableFrom(InfoMessageViewModel.Item.class);
            if (isParcelable || Serializable.class.isAssignableFrom(InfoMessageViewModel.Item.class)) {
                InfoMessageViewModel.Item item = (InfoMessageViewModel.Item) bundle.get("item");
                if (item != null) {
                    __result.arguments.put("item", item);
                    // Uses a plain containsKey here, unlike the BundleUtils check for item. If the
                    // key is absent, the CLOSE default is stored instead.
                    if (bundle.containsKey("upNavigation")) {
                        boolean isParcelable2 = Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class);
                        if (isParcelable2 || Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                            ToolbarUpNavigation upNavigation = (ToolbarUpNavigation) bundle.get("upNavigation");
                            if (upNavigation != null) {
                                __result.arguments.put("upNavigation", upNavigation);
                            } else {
                                // A key that is present with a null value is rejected rather than
                                // treated as missing.
                                throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        __result.arguments.put("upNavigation", ToolbarUpNavigation.CLOSE);
                    }
                    return __result;
                } else {
                    throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(InfoMessageViewModel.Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Returns null only for an instance not built by fromBundle, because fromBundle always stores
     * a non-null item.
     */
    public final InfoMessageViewModel.Item getItem() {
        return (InfoMessageViewModel.Item) this.arguments.get("item");
    }

    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.arguments.get("upNavigation");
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
        ExpandedInfoMessageFragmentArgs that = (ExpandedInfoMessageFragmentArgs) object;
        // Key presence is compared before values, so a map lacking item never equals one that
        // holds it.
        if (this.arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null) {
            if (!getItem().equals(that.getItem())) {
                return false;
            }
        } else if (that.getItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("upNavigation") != that.arguments.containsKey("upNavigation")) {
            return false;
        }
        // Every earlier mismatch has already returned false, so the final result rests on
        // upNavigation alone.
        if (getUpNavigation() != null) {
            if (getUpNavigation().equals(that.getUpNavigation())) {
                return true;
            }
        } else if (that.getUpNavigation() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the values with a 31 multiplier, and a null contributes 0. For example, with
        // both values null the result is (1*31+0)*31+0 = 961.
        return (((1 * 31) + (getItem() != null ? getItem().hashCode() : 0)) * 31) + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder __result = new StringBuilder().append("ExpandedInfoMessageFragmentArgs{item=").append(getItem()).append(", upNavigation=").append(getUpNavigation()).append("}");
        return __result.toString();
    }
}
