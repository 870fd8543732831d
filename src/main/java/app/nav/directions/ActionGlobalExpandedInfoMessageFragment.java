/*
 * Holds the arguments for one NavDirections action in a string-keyed map and turns them into an
 * Android Bundle on demand. The constructor stores the Item under "item". "upNavigation" is never
 * set here, so getArguments() writes ToolbarUpNavigation.CLOSE for it unless a caller puts a value
 * into the public map. equals() and hashCode() compare both key presence and values, so two
 * directions built with equal arguments match.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.info.InfoMessageViewModel.Item;

public final class ActionGlobalExpandedInfoMessageFragment implements NavDirections {
  /**
   * Raw, public and mutable. Its keys are the Bundle keys, and whether a key is present, not just
   * its value, matters to getArguments() and equals().
   */
  public final HashMap arguments = new HashMap();

  public ActionGlobalExpandedInfoMessageFragment(final Item item) {
    this.arguments.put("item", item);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("item")) {
      final Item item = (Item) arguments.get("item");
      // A null value takes the Parcelable branch whatever the type, so a null item is stored as a
      // null Parcelable instead of reaching the exception. A non-null value goes by the static
      // type, and an enum type lands in the Serializable branch because every Java enum is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
      // ToolbarUpNavigation must be Serializable for this call to compile, which is why the
      // default takes the Serializable path.
      __result.putSerializable("upNavigation", ToolbarUpNavigation.CLOSE);
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_global_expandedInfoMessageFragment;
  }

  @SuppressWarnings("unchecked")
  public Item getItem() {
    return (Item) arguments.get("item");
  }

  @SuppressWarnings("unchecked")
  public ToolbarUpNavigation getUpNavigation() {
    // Returns null while the key is absent, even though getArguments() writes CLOSE in that case.
    return (ToolbarUpNavigation) arguments.get("upNavigation");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionGlobalExpandedInfoMessageFragment that = (ActionGlobalExpandedInfoMessageFragment) object;
      // Presence is checked before value, so a map holding "item" mapped to null differs from one
      // without the key.
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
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
    // Example: with both values null, result goes 1 → 31 → 961 → 29791, and then the action id is
    // added. int arithmetic wraps on overflow.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalExpandedInfoMessageFragment(actionId=" + getActionId() + "){"
        + "item=" + getItem()
        + ", upNavigation=" + getUpNavigation()
        + "}";
  }
}
