/*
 * Packs a required DialogState and two booleans, showBottomBar and showToolbar, into a Bundle for
 * a navigation action. The constructor rejects a null dialogState and stores all three keys, so
 * for a normally built instance every branch guarded by containsKey in getArguments() runs and no
 * defaults are needed. The getters unbox straight from the public map, and equals(), hashCode()
 * and toString() are built on those getters.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.dialog.DialogState;

public final class ActionGlobalNavigationMessageDialogFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * dialogState is checked before anything is stored, so a rejected call throws before any key is
   * put.
   */
  public ActionGlobalNavigationMessageDialogFragment(final DialogState dialogState, final boolean showBottomBar, final boolean showToolbar) {
    if (dialogState == null) {
      throw new IllegalArgumentException("Argument \"dialogState\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("dialogState", dialogState);
    this.arguments.put("showBottomBar", showBottomBar);
    this.arguments.put("showToolbar", showToolbar);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("dialogState")) {
      final DialogState dialogState = (DialogState) arguments.get("dialogState");
      // After the constructor check, dialogState is null only if the map was edited, so the choice
      // between Parcelable and Serializable rests on the DialogState class alone.
      if (Parcelable.class.isAssignableFrom(DialogState.class) || dialogState == null) {
        __result.putParcelable("dialogState", (Parcelable) Parcelable.class.cast(dialogState));
      } else if (Serializable.class.isAssignableFrom(DialogState.class)) {
        __result.putSerializable("dialogState", (Serializable) Serializable.class.cast(dialogState));
      } else {
        throw new UnsupportedOperationException(DialogState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written as a primitive boolean. There is no fallback branch because the constructor always
    // sets this key.
    if (arguments.containsKey("showBottomBar")) {
      final boolean showBottomBar = (Boolean) arguments.get("showBottomBar");
      __result.putBoolean("showBottomBar", showBottomBar);
    }
    if (arguments.containsKey("showToolbar")) {
      final boolean showToolbar = (Boolean) arguments.get("showToolbar");
      __result.putBoolean("showToolbar", showToolbar);
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_global_navigationMessageDialogFragment;
  }

  @SuppressWarnings("unchecked")
  public DialogState getDialogState() {
    return (DialogState) arguments.get("dialogState");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowBottomBar() {
    // Unboxes the stored Boolean. The constructor always puts a primitive here, so the cast sees a
    // non-null value unless the map was changed by hand.
    return (Boolean) arguments.get("showBottomBar");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowToolbar() {
    return (Boolean) arguments.get("showToolbar");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionGlobalNavigationMessageDialogFragment that = (ActionGlobalNavigationMessageDialogFragment) object;
      if (arguments.containsKey("dialogState") != that.arguments.containsKey("dialogState")) {
        return false;
      }
      // Null-aware comparison: two null states count as equal, and otherwise DialogState.equals
      // decides.
      if (getDialogState() != null ? !getDialogState().equals(that.getDialogState()) : that.getDialogState() != null) {
        return false;
      }
      if (arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
        return false;
      }
      if (getShowBottomBar() != that.getShowBottomBar()) {
        return false;
      }
      if (arguments.containsKey("showToolbar") != that.arguments.containsKey("showToolbar")) {
        return false;
      }
      if (getShowToolbar() != that.getShowToolbar()) {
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
    // Example: a DialogState with hash 7, showBottomBar true and showToolbar false give 1 → 38 →
    // 1179 → 36549, then 36549*31=1133019 plus the action id.
    result = 31 * result + (getDialogState() != null ? getDialogState().hashCode() : 0);
    result = 31 * result + (getShowBottomBar() ? 1 : 0);
    result = 31 * result + (getShowToolbar() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalNavigationMessageDialogFragment(actionId=" + getActionId() + "){"
        + "dialogState=" + getDialogState()
        + ", showBottomBar=" + getShowBottomBar()
        + ", showToolbar=" + getShowToolbar()
        + "}";
  }
}
