/*
 * Navigation arguments for the logged-out error fragment, read from a Bundle into a map with three
 * entries. screenTitle is a required int, showBottomBar defaults to false, and upNavigation
 * defaults to ToolbarUpNavigation.NONE. fromBundle fills every key, and the unboxing getters rely
 * on that, as do equals, hashCode and toString, which are built on them.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;
import androidx.navigation.NavArgs;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

public final class LoggedOutFullScreenErrorFragmentArgs implements NavArgs
{
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static LoggedOutFullScreenErrorFragmentArgs fromBundle(Bundle bundle) {
    LoggedOutFullScreenErrorFragmentArgs __result = new LoggedOutFullScreenErrorFragmentArgs();

    // A missing screenTitle has no default, so the bundle is rejected with
    // IllegalArgumentException.
    if (BundleUtils.hasBundleKey(LoggedOutFullScreenErrorFragmentArgs.class, bundle, "screenTitle")) {
      int screenTitle;
      screenTitle = bundle.getInt("screenTitle");
      __result.arguments.put("screenTitle", screenTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"screenTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showBottomBar")) {
      BundleUtils.putBoolean(bundle, "showBottomBar", __result.arguments, "showBottomBar");
    } else {
      __result.arguments.put("showBottomBar", false);
    }
    if (bundle.containsKey("upNavigation")) {
      ToolbarUpNavigation upNavigation;
      // The check depends only on the ToolbarUpNavigation type, so it gives the same outcome on
      // every call.
      if (!Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) &&
          !Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
        throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A value that is present but null is rejected; a value of another type fails the cast with
      // ClassCastException.
      upNavigation = (ToolbarUpNavigation) bundle.get("upNavigation");
      if (upNavigation == null) {
        throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("upNavigation", upNavigation);
    } else {
      __result.arguments.put("upNavigation", ToolbarUpNavigation.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getScreenTitle() {
    return (int) arguments.get("screenTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    return (boolean) arguments.get("showBottomBar");
  }

  @SuppressWarnings("unchecked")
  public ToolbarUpNavigation getUpNavigation() {
    return (ToolbarUpNavigation) arguments.get("upNavigation");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LoggedOutFullScreenErrorFragmentArgs that = (LoggedOutFullScreenErrorFragmentArgs) object;
    // Key presence is compared before each value, so both sides must carry the same keys.
    // upNavigation is compared with equals and tolerates null.
    if (arguments.containsKey("screenTitle") != that.arguments.containsKey("screenTitle")) {
      return false;
    }
    if (getScreenTitle() != that.getScreenTitle()) {
      return false;
    }
    if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
      return false;
    }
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
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares. For example, screenTitle 5, showBottomBar
    // true and an upNavigation hash of h give (31 * 36 + 1) * 31 + h = 34627 + h.
    int result = 1;
    result = 31 * result + getScreenTitle();
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three values in the order they are read from the bundle.
    return "LoggedOutFullScreenErrorFragmentArgs{"
        + "screenTitle=" + getScreenTitle()
        + ", showBottomBar=" + getShowBottomBar()
        + ", upNavigation=" + getUpNavigation()
        + "}";
  }
}
