/*
 * Wraps a single PaperlessReminder argument, stored under "type", as a navigation action and
 * writes it into a Bundle when asked. The constructor accepts null; the key is still present, and
 * getArguments() stores a null Parcelable. There are no other arguments or defaults, so equals()
 * and hashCode() depend only on the type and the fixed action id.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

public final class ActionGlobalPaperlessReminderDialogFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalPaperlessReminderDialogFragment(final PaperlessReminder type) {
    // The key is put even for null, so containsKey("type") is true for every instance built
    // through this constructor.
    this.arguments.put("type", type);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      final PaperlessReminder type = (PaperlessReminder) arguments.get("type");
      // An enum PaperlessReminder would fail the Parcelable test and be written with
      // putSerializable, since Java enums are Serializable.
      if (Parcelable.class.isAssignableFrom(PaperlessReminder.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(PaperlessReminder.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        // This exception is thrown only when PaperlessReminder is neither Parcelable nor
        // Serializable, and only when getArguments() is called rather than at construction.
        throw new UnsupportedOperationException(PaperlessReminder.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_global_paperlessReminderDialogFragment;
  }

  @SuppressWarnings("unchecked")
  public PaperlessReminder getType() {
    return (PaperlessReminder) arguments.get("type");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionGlobalPaperlessReminderDialogFragment that = (ActionGlobalPaperlessReminderDialogFragment) object;
      // Because the constructor always adds the key, this check differs only when one instance's
      // map was changed directly.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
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
    // A null type contributes 0, so such an instance hashes to 31*31 = 961 plus the action id.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalPaperlessReminderDialogFragment(actionId=" + getActionId() + "){"
        + "type=" + getType()
        + "}";
  }
}
