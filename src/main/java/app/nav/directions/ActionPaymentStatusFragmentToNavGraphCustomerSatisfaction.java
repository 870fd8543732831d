/*
 * Carries one required Service value under "service" for a navigation action and converts it into
 * a Bundle. The constructor check, getArguments(), equals(), hashCode() and toString() all follow
 * one pattern. Key presence is compared first, then the value, and storage is chosen by whether
 * Service is Parcelable or Serializable.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction(
      final Service service) {
    // A null service fails immediately with IllegalArgumentException rather than later inside getArguments().
    if (service == null) {
      throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("service", service);
  }

  // Builds the argument bundle for the destination
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    final Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      final Service service = (Service) arguments.get("service");
      // service == null is part of the test, so a null value, which appears only if the map is
      // edited, goes to putParcelable instead of reaching the exception branch when Service
      // implements neither interface.
      if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
        __result.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(Service.class)) {
        __result.putSerializable("service", (Serializable) Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  // Navigation action id
  @Override
  public int getActionId() {
    return R.id.action_paymentStatusFragment_to_nav_graph_customer_satisfaction;
  }

  @SuppressWarnings("unchecked")
  public Service getService() {
    // The unchecked cast can fail only if something other than a Service was put under this key
    // directly.
    return (Service) arguments.get("service");
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
       return true;
    }
    if (object != null && getClass() == object.getClass()) {
      final ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction that = (ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction) object;
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      // Two null services compare equal; otherwise Service.equals decides.
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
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
    // Example: a Service whose hash is 0 gives 31*1+0=31, then 31*31=961 plus the action id.
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionPaymentStatusFragmentToNavGraphCustomerSatisfaction(actionId=" + getActionId() + "){"
        + "service=" + getService()
        + "}";
  }
}
