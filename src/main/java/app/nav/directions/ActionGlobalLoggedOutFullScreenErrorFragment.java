/*
 * Carries an int screenTitle set by the constructor, plus two optional arguments, showBottomBar
 * and upNavigation, and converts them into a Bundle for navigation. getArguments() fills absent
 * optional keys with defaults: false for showBottomBar and ToolbarUpNavigation.NONE for
 * upNavigation. The getters, equals(), hashCode() and toString() all read the same public map, so
 * values put there after construction show up everywhere.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class ActionGlobalLoggedOutFullScreenErrorFragment implements NavDirections {
  /**
   * Values are boxed, screenTitle as Integer and showBottomBar as Boolean, and both the getters
   * and getArguments() unbox them.
   */
  public final HashMap arguments = new HashMap();

  public ActionGlobalLoggedOutFullScreenErrorFragment(final int screenTitle) {
    this.arguments.put("screenTitle", screenTitle);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("screenTitle")) {
      // The constructor boxes a primitive int under this key, so the value read back is not null
      // unless the map was changed directly.
      final int screenTitle = (Integer) arguments.get("screenTitle");
      __result.putInt("screenTitle", screenTitle);
    }
    if (arguments.containsKey("showBottomBar")) {
      final boolean showBottomBar = (Boolean) arguments.get("showBottomBar");
      __result.putBoolean("showBottomBar", showBottomBar);
    } else {
      // Written explicitly so the destination always finds the key, even though no constructor
      // argument sets it.
      __result.putBoolean("showBottomBar", false);
    }
    if (arguments.containsKey("upNavigation")) {
      final ToolbarUpNavigation upNavigation = (ToolbarUpNavigation) arguments.get("upNavigation");
      if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || upNavigation == null) {
        __result.putParcelable("upNavigation", (Parcelable) Parcelable.class.cast(upNavigation));
      } else if (Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
        __result.putSerializable("upNavigation", (Serializable) Serializable.class.cast(upNavigation));
      } else {
        throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // NONE, not CLOSE, is this action's default for upNavigation.
      __result.putSerializable("upNavigation", ToolbarUpNavigation.NONE);
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_global_loggedOutFullScreenErrorFragment;
  }

  @SuppressWarnings("unchecked")
  public int getScreenTitle() {
    return (Integer) arguments.get("screenTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    // Not set by the constructor; fall back to the default used in getArguments()
    final Boolean showBottomBar = (Boolean) arguments.get("showBottomBar");
    // Unlike getUpNavigation(), this getter reports the same default that getArguments() writes.
    return showBottomBar != null && showBottomBar;
  }

  @SuppressWarnings("unchecked")
  public ToolbarUpNavigation getUpNavigation() {
    return (ToolbarUpNavigation) arguments.get("upNavigation");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionGlobalLoggedOutFullScreenErrorFragment that = (ActionGlobalLoggedOutFullScreenErrorFragment) object;
      if (arguments.containsKey("screenTitle") != that.arguments.containsKey("screenTitle")) {
        return false;
      }
      // Both sides hold screenTitle from their constructors, so this is a plain int comparison
      // after unboxing.
      if (getScreenTitle() != that.getScreenTitle()) {
        return false;
      }
      if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
        return false;
      }
      // getShowBottomBar() turns an absent key into false. The presence check just above still
      // keeps an absent key apart from an explicit false.
      if (getShowBottomBar() != that.getShowBottomBar()) {
        return false;
      }
      if (arguments.containsKey("upNavigation") != that.arguments.containsKey("upNavigation")) {
        return false;
      }
      if (getUpNavigation() != null ? !getUpNavigation().equals(that.getUpNavigation()) : that.getUpNavigation() != null) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: screenTitle 5, showBottomBar false and upNavigation absent give 31+5=36, then
    // 36*31+0=1116, then 1116*31+0=34596, then 34596*31=1072476 plus the action id.
    result = 31 * result + getScreenTitle();
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalLoggedOutFullScreenErrorFragment(actionId=" + getActionId() + "){"
        + "screenTitle=" + getScreenTitle()
        + ", showBottomBar=" + getShowBottomBar()
        + ", upNavigation=" + getUpNavigation()
        + "}";
  }
}
