/*
 * Navigation arguments for the expanded info message screen, kept in one untyped map under the
 * keys "screenName" and "item". fromBundle validates a Bundle and fills the map, and the getters
 * cast the entries back out. equals, hashCode and toString all rely on those getters. An instance
 * built by fromBundle always holds both keys, because a missing or null value throws.
 */
package uk.gov.ralvavo.ptcalc.presentation.info.expanded;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel;

public class ExpandedInfoMessageFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * screenName is checked before item, so a bundle that lacks both reports only screenName as
     * missing.
     */
    @SuppressWarnings("unchecked")
    public static ExpandedInfoMessageFragmentArgs fromBundle(Bundle bundle) {
        ExpandedInfoMessageFragmentArgs __result = new ExpandedInfoMessageFragmentArgs();
        // The class loader is set before any read so that values of app classes, such as the item,
        // can be rebuilt from the Bundle.
        bundle.setClassLoader(ExpandedInfoMessageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("screenName")) {
            String screenName;
            screenName = bundle.getString("screenName");
            // A key that is present with a null value is rejected just as a missing key is.
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("screenName", screenName);
        }
        else {
            throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("item")) {
            InfoMessageViewModel.Item item;
            // The test is made on the Item class rather than on the stored value, so it gives the
            // same answer on every call. If Item implements neither interface, every bundle that
            // carries an item throws here.
            if (Parcelable.class.isAssignableFrom(InfoMessageViewModel.Item.class) || Serializable.class.isAssignableFrom(InfoMessageViewModel.Item.class)) {
                item = (InfoMessageViewModel.Item) bundle.get("item");
            } else {
                throw new UnsupportedOperationException(InfoMessageViewModel.Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", item);
        }
        else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public InfoMessageViewModel.Item getItem() {
        return (InfoMessageViewModel.Item) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    public String getScreenName() {
        return (String) arguments.get("screenName");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never compares equal.
        if (object == null || ExpandedInfoMessageFragmentArgs.class != object.getClass()) {
            return false;
        }
        ExpandedInfoMessageFragmentArgs that = (ExpandedInfoMessageFragmentArgs) object;
        // Key presence is compared as well as value, so a map without the key differs from one
        // holding it mapped to null, while hashCode treats the two alike.
        if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
            return false;
        }
        if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
            return false;
        }
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // When both values are null, the result is 31 * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExpandedInfoMessageFragmentArgs{"
            + "screenName=" + getScreenName()
            + ", item=" + getItem()
            + "}";
    }
}
