/*
 * Carries one required PaymentStatus for a navigation action and converts it into a Bundle,
 * choosing Parcelable or Serializable storage from the PaymentStatus class. The constructor
 * refuses null, so a normally built instance holds a non-null value. The null branches in
 * getArguments(), equals() and hashCode() are reached only if the public map is edited.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

public final class ActionGlobalPaymentStatus implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalPaymentStatus(final PaymentStatus paymentStatus) {
    if (paymentStatus == null) {
      throw new IllegalArgumentException("Argument \"paymentStatus\" is marked as non-null but was passed a null value.");
    }
    // Stored after the null check, so the key is present on every constructed instance.
    this.arguments.put("paymentStatus", paymentStatus);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("paymentStatus")) {
      final PaymentStatus paymentStatus = (PaymentStatus) arguments.get("paymentStatus");
      // For a non-null value, the test depends only on whether PaymentStatus implements
      // Parcelable. A class that is neither Parcelable nor Serializable fails only here, when the
      // Bundle is built, not at construction.
      if (Parcelable.class.isAssignableFrom(PaymentStatus.class) || paymentStatus == null) {
        __result.putParcelable("paymentStatus", (Parcelable) Parcelable.class.cast(paymentStatus));
      } else if (Serializable.class.isAssignableFrom(PaymentStatus.class)) {
        __result.putSerializable("paymentStatus", (Serializable) Serializable.class.cast(paymentStatus));
      } else {
        throw new UnsupportedOperationException(PaymentStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_global_payment_status;
  }

  @SuppressWarnings("unchecked")
  public PaymentStatus getPaymentStatus() {
    // Reads the map directly, so it reflects later changes to arguments rather than what any
    // earlier Bundle held.
    return (PaymentStatus) arguments.get("paymentStatus");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionGlobalPaymentStatus that = (ActionGlobalPaymentStatus) object;
      if (arguments.containsKey("paymentStatus") != that.arguments.containsKey("paymentStatus")) {
        return false;
      }
      if (getPaymentStatus() != null ? !getPaymentStatus().equals(that.getPaymentStatus()) : that.getPaymentStatus() != null) {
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
    // Equal objects get equal hashes because the value used here is also what equals() compares,
    // and the action id is the same for every instance of this class.
    result = 31 * result + (getPaymentStatus() != null ? getPaymentStatus().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalPaymentStatus(actionId=" + getActionId() + "){"
        + "paymentStatus=" + getPaymentStatus()
        + "}";
  }
}
