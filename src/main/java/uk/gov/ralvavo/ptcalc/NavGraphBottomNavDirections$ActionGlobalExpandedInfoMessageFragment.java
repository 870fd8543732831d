/*
 * Describes a navigation action to action_global_expandedInfoMessageFragment with two required
 * arguments, screenName and item. The constructor stores both in the arguments map, and
 * getArguments copies them into a Bundle for the navigation library. The getters, equals, hashCode
 * and toString all read back from that same map.
 */
package uk.gov.ralvavo.ptcalc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel$Item;

public class NavGraphBottomNavDirections$ActionGlobalExpandedInfoMessageFragment implements NavDirections {
    /**
     * Public and mutable, so entries can be removed after construction, which is why getArguments
     * and equals check containsKey rather than assuming both keys exist.
     */
    public final HashMap arguments;

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_expandedInfoMessageFragment;
    }

    /**
     * screenName is checked first, so when both are null the message names screenName. Any null
     * makes the constructor throw, so no instance is returned.
     */
    public NavGraphBottomNavDirections$ActionGlobalExpandedInfoMessageFragment(String screenName, InfoMessageViewModel$Item item, NavGraphBottomNavDirections$1 marker) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (screenName != null) {
            hashMap.put("screenName", screenName);
            if (item != null) {
                hashMap.put("item", item);
                return;
            }
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screenName")) {
            bundle.putString("screenName", (String) this.arguments.get("screenName"));
        }
        if (this.arguments.containsKey("item")) {
            InfoMessageViewModel$Item item = (InfoMessageViewModel$Item) this.arguments.get("item");
            // Parcelable takes precedence, and a null item is also written with putParcelable. A
            // non-null item whose type is neither Parcelable nor Serializable throws
            // UnsupportedOperationException here, not at construction.
            if (!Parcelable.class.isAssignableFrom(InfoMessageViewModel$Item.class) && item != null) {
                if (!Serializable.class.isAssignableFrom(InfoMessageViewModel$Item.class)) {
                    throw new UnsupportedOperationException(InfoMessageViewModel$Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
            } else {
                bundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
            }
        }
        return bundle;
    }

    public String getScreenName() {
        return (String) this.arguments.get("screenName");
    }

    public InfoMessageViewModel$Item getItem() {
        return (InfoMessageViewModel$Item) this.arguments.get("item");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavGraphBottomNavDirections$ActionGlobalExpandedInfoMessageFragment.class != obj.getClass()) {
            return false;
        }
        NavGraphBottomNavDirections$ActionGlobalExpandedInfoMessageFragment actionGlobalExpandedInfoMessageFragment = (NavGraphBottomNavDirections$ActionGlobalExpandedInfoMessageFragment) obj;
        // Presence of each key is compared before its value, and values use null-safe equals, so
        // an absent key and a key mapped to null are not equal.
        if (this.arguments.containsKey("screenName") != actionGlobalExpandedInfoMessageFragment.arguments.containsKey("screenName")) {
            return false;
        }
        if (getScreenName() != null ? !getScreenName().equals(actionGlobalExpandedInfoMessageFragment.getScreenName()) : actionGlobalExpandedInfoMessageFragment.getScreenName() != null) {
            return false;
        }
        if (this.arguments.containsKey("item") != actionGlobalExpandedInfoMessageFragment.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(actionGlobalExpandedInfoMessageFragment.getItem()) : actionGlobalExpandedInfoMessageFragment.getItem() != null) {
            return false;
        }
        return true;
    }

    /**
     * With both values null this gives ((0 + 31) * 31 + 0) * 31 + actionId, which is 29791 +
     * actionId.
     */
    @Override
    public int hashCode() {
        return (((((getScreenName() != null ? getScreenName().hashCode() : 0) + 31) * 31) + (getItem() != null ? getItem().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionGlobalExpandedInfoMessageFragment(actionId=" + getActionId() + "){screenName=" + getScreenName() + ", item=" + getItem() + "}";
    }
}
