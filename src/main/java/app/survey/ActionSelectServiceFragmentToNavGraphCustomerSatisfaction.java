/*
 * Describes one navigation action that carries a required Service argument. It exposes the
 * argument both as a Bundle entry under the key service and through a typed getter. The value
 * lives in the public arguments map, which getArguments, getService, equals and hashCode all read.
 * The action id is a fixed resource constant.
 */
package app.survey;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class ActionSelectServiceFragmentToNavGraphCustomerSatisfaction implements NavDirections {

    public final HashMap arguments = new HashMap();

    public ActionSelectServiceFragmentToNavGraphCustomerSatisfaction(Service service) {
        // A null service is rejected here with IllegalArgumentException, so the map normally holds
        // a non-null value.
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("service", service);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("service")) {
            Service service = (Service) hashMap.get("service");
            // The type is tested, not the instance. If Service implements Parcelable, or the
            // stored value is null, it is stored as a parcelable; otherwise Serializable is tried,
            // and a type that implements neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Service.class) || service == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(service));
            } else if (Serializable.class.isAssignableFrom(Service.class)) {
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(service));
            } else {
                throw new UnsupportedOperationException(Service.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_selectServiceFragment_to_nav_graph_customer_satisfaction;
    }

    public final Service getService() {
        return (Service) this.arguments.get("service");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionSelectServiceFragmentToNavGraphCustomerSatisfaction other = (ActionSelectServiceFragmentToNavGraphCustomerSatisfaction) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("service");
        HashMap hashMap2 = other.arguments;
        if (containsKey != hashMap2.containsKey("service")) {
            return false;
        }
        // Two actions are equal when both have or both lack the key, and their services are equal
        // or both null. The action id is not compared because every instance shares it.
        if (getService() == null ? other.getService() == null : getService().equals(other.getService())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With a null service this gives 31 * 31 + id, which is 961 + id.
        return (((getService() != null ? getService().hashCode() : 0) + 31) * 31) + R.id.action_selectServiceFragment_to_nav_graph_customer_satisfaction;
    }

    public final String toString() {
        return "ActionSelectServiceFragmentToNavGraphCustomerSatisfaction(actionId=" + R.id.action_selectServiceFragment_to_nav_graph_customer_satisfaction + "){service=" + getService() + "}";
    }
}
