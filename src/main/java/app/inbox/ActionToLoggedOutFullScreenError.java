/*
 * Navigation action from the inbox message screen to the logged-out full-screen error. It keeps a
 * screen title plus optional bottom-bar and up-navigation arguments in a map. getArguments turns
 * that map into a Bundle and fills in false and ToolbarUpNavigation.NONE for keys that were never
 * set, while the typed getters read the map directly. equals and hashCode compare both key
 * presence and values, so two actions with the same arguments count as the same.
 */
package app.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class ActionToLoggedOutFullScreenError implements NavDirections {

    /**
     * Raw argument values by key. The shown constructor puts only screenTitle, so the other two
     * keys stay absent unless they are added elsewhere.
     */
    public final HashMap arguments = new HashMap();

    public ActionToLoggedOutFullScreenError(int screenTitle) {
        this.arguments.put("screenTitle", screenTitle);
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        HashMap arguments =  this.arguments;
        ToolbarUpNavigation toolbarUpNavigation;
        if (arguments.containsKey("screenTitle")) {
            result.putInt("screenTitle", ((Number)arguments.get("screenTitle")).intValue());
        }

        if (arguments.containsKey("showBottomBar")) {
            result.putBoolean("showBottomBar", ((Boolean)arguments.get("showBottomBar")).booleanValue());
        } else {
            result.putBoolean("showBottomBar", false);
        }

        if (arguments.containsKey("upNavigation")) {
            toolbarUpNavigation =  (ToolbarUpNavigation)arguments.get("upNavigation");
            // The value is stored as a Parcelable when the type implements Parcelable or when the
            // value is null. Otherwise it must be Serializable, and any other type throws.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || toolbarUpNavigation == null) {
                result.putParcelable("upNavigation", (Parcelable)Parcelable.class.cast(toolbarUpNavigation));
            } else if (Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                result.putSerializable("upNavigation", (Serializable)Serializable.class.cast(toolbarUpNavigation));
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent key still produces an entry, so the destination always receives
            // upNavigation.
            result.putSerializable("upNavigation",  ToolbarUpNavigation.NONE);
        }

        return result;
    }

    @Override
    public final int getActionId() {
        // Navigation uses this id to look the action up in the navigation graph.
        return R.id.action_inboxMessageFragment_to_loggedOutFullScreenErrorFragment;
    }

    public final int getScreenTitle() {
        return ((Number)this.arguments.get("screenTitle")).intValue();
    }


    public final boolean getShowBottomBar() {
        return ((Boolean)this.arguments.get("showBottomBar")).booleanValue();
    }


    public final ToolbarUpNavigation getUpNavigation() {
        // Returns null when the key is absent, unlike getArguments, which supplies NONE.
        return (ToolbarUpNavigation)this.arguments.get("upNavigation");
    }

    @Override
    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ActionToLoggedOutFullScreenError that =  (ActionToLoggedOutFullScreenError)other;
            // Each argument is compared first by whether its key is present, then by its value.
            if (this.arguments.containsKey("screenTitle") != that.arguments.containsKey("screenTitle")) {
                return false;
            } else if (this.getScreenTitle() != that.getScreenTitle()) {
                return false;
            } else if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
                return false;
            } else if (this.getShowBottomBar() != that.getShowBottomBar()) {
                return false;
            } else if (this.arguments.containsKey("upNavigation") != that.arguments.containsKey("upNavigation")) {
                return false;
            } else {
                // upNavigation is compared with equals, and two null values count as equal.
                if (this.getUpNavigation() != null) {
                    if (!this.getUpNavigation().equals(that.getUpNavigation())) {
                        return false;
                    }
                } else if (that.getUpNavigation() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = (this.getScreenTitle() + 31) * 31;
        int showBottomBarHash;
        if (this.arguments.containsKey("showBottomBar") && this.getShowBottomBar()) {
            showBottomBarHash = 1;
        } else {
            showBottomBarHash = 0;
        }

        result = (result + showBottomBarHash) * 31;
        int upNavigationHash;
        if (this.getUpNavigation() != null) {
            upNavigationHash = this.getUpNavigation().hashCode();
        } else {
            upNavigationHash = 0;
        }

        // Example with screenTitle 5, no showBottomBar and a null upNavigation: (5+31)*31 = 1116,
        // then 1116*31 = 34596, then 34596*31 = 1072476, plus the action id.
        return (result + upNavigationHash) * 31 + R.id.action_inboxMessageFragment_to_loggedOutFullScreenErrorFragment;
    }

    @Override
    public final String toString() {
        return "ActionInboxMessageFragmentToLoggedOutFullScreenErrorFragment(actionId=" + R.id.action_inboxMessageFragment_to_loggedOutFullScreenErrorFragment + "){screenTitle=" + this.getScreenTitle() + ", showBottomBar=" + this.getShowBottomBar() + ", upNavigation=" + this.getUpNavigation() + "}";
    }
}
