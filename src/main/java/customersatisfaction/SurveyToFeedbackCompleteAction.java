/*
 * Describes the navigation from the survey screen to the feedback-complete screen, carrying the
 * rated service and two optional settings. getArguments turns the map into a Bundle. The getters,
 * equals, hashCode and toString all read the same map, so two actions built from equal services
 * compare equal and hash alike.
 */
package customersatisfaction;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

/**
 * Navigation action from the survey screen to the feedback-complete screen; its arguments are kept in a map.
 */
public final class SurveyToFeedbackCompleteAction implements NavDirections {
    /**
     * Keys are "service", "showBottomBar" and "upNavigation"; only "service" is set here, so the
     * other two take the defaults from getArguments().
     */
    public final HashMap arguments;

    /**
     * A null service throws at once, so an action built here always holds a non-null service.
     */
    public SurveyToFeedbackCompleteAction(Service service) {
        if (service == null) {
            throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
        }
        this.arguments = new HashMap();
        this.arguments.put("service", service);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes a caller makes to it never reach the map.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("showBottomBar")) {
            bundle.putBoolean("showBottomBar", (Boolean) this.arguments.get("showBottomBar"));
        } else {
            bundle.putBoolean("showBottomBar", false);
        }
        if (this.arguments.containsKey("upNavigation")) {
            ToolbarUpNavigation toolbarUpNavigation = (ToolbarUpNavigation) this.arguments.get("upNavigation");
            // The Parcelable check looks at the class, not the value. A null value always goes in
            // through putParcelable. Otherwise the type must be Parcelable or Serializable, and a
            // type that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || toolbarUpNavigation == null) {
                bundle.putParcelable("upNavigation", (Parcelable) Parcelable.class.cast(toolbarUpNavigation));
            } else {
                if (!Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                    throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("upNavigation", (Serializable) Serializable.class.cast(toolbarUpNavigation));
            }
        } else {
            // Without an entry, the bundle still always carries upNavigation, set to CLOSE.
            bundle.putSerializable("upNavigation", ToolbarUpNavigation.CLOSE);
        }
        // The constructor always stores "service", so this branch runs for every action built that
        // way. It uses the same class-based Parcelable or Serializable choice as upNavigation.
        if (this.arguments.containsKey("service")) {
            Service customerSatisfactionSurveyViewModel$Service = (Service) this.arguments.get("service");
            if (Parcelable.class.isAssignableFrom(Service.class) || customerSatisfactionSurveyViewModel$Service == null) {
                bundle.putParcelable("service", (Parcelable) Parcelable.class.cast(customerSatisfactionSurveyViewModel$Service));
            } else {
                if (!Serializable.class.isAssignableFrom(Service.class)) {
                    throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("service", (Serializable) Serializable.class.cast(customerSatisfactionSurveyViewModel$Service));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The id is fixed for every instance, which is why hashCode and toString use the constant
        // rather than instance data.
        return R.id.action_customerSatisfactionSurveyFragment_to_customerSatisfactionSurveyFeedbackCompleteFragment;
    }

    public final Service getService() {
        return (Service) this.arguments.get("service");
    }

    /**
     * Returns false, the same default as getArguments(), while "showBottomBar" is absent, which is
     * always the case with only the constructor shown.
     */
    public final boolean getShowBottomBar() {
        return this.arguments.containsKey("showBottomBar") && ((Boolean) this.arguments.get("showBottomBar")).booleanValue();
    }

    /**
     * Reads the map with no default, so it returns null while the key is absent, even though
     * getArguments writes CLOSE in that case.
     */
    public final ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation) this.arguments.get("upNavigation");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only exact
        // SurveyToFeedbackCompleteAction instances can be equal.
        if (obj == null || SurveyToFeedbackCompleteAction.class != obj.getClass()) {
            return false;
        }
        SurveyToFeedbackCompleteAction surveyToFeedbackCompleteAction = (SurveyToFeedbackCompleteAction) obj;
        // getShowBottomBar() is reached whenever both maps agree on the key, and gives false when
        // the key is absent.
        if (this.arguments.containsKey("showBottomBar") != surveyToFeedbackCompleteAction.arguments.containsKey("showBottomBar") || getShowBottomBar() != surveyToFeedbackCompleteAction.getShowBottomBar() || this.arguments.containsKey("upNavigation") != surveyToFeedbackCompleteAction.arguments.containsKey("upNavigation")) {
            return false;
        }
        // Two null upNavigation values count as equal, which is the case for every action built
        // only through the constructor.
        if (getUpNavigation() == null ? surveyToFeedbackCompleteAction.getUpNavigation() != null : !getUpNavigation().equals(surveyToFeedbackCompleteAction.getUpNavigation())) {
            return false;
        }
        if (this.arguments.containsKey("service") != surveyToFeedbackCompleteAction.arguments.containsKey("service")) {
            return false;
        }
        // For example, two actions built from equal services with nothing else set pass every
        // earlier check and return true here.
        if (getService() == null ? surveyToFeedbackCompleteAction.getService() == null : getService().equals(surveyToFeedbackCompleteAction.getService())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag, the upNavigation hash, the service hash and the action id with
        // multiplier 31. With the flag false and upNavigation null, the result is ((31*31)*31 +
        // s)*31 + id, which is (29791 + s)*31 + id, where s is the service hash.
        return ((((((getShowBottomBar() ? 1 : 0) + 31) * 31) + (getUpNavigation() != null ? getUpNavigation().hashCode() : 0)) * 31) + (getService() != null ? getService().hashCode() : 0)) * 31 + R.id.action_customerSatisfactionSurveyFragment_to_customerSatisfactionSurveyFeedbackCompleteFragment;
    }

    @Override
    public final String toString() {
        // Absent keys print as false for showBottomBar and null for upNavigation, matching the
        // getters rather than the bundle defaults.
        StringBuilder sb = new StringBuilder("ActionCustomerSatisfactionSurveyFragmentToCustomerSatisfactionSurveyFeedbackCompleteFragment(actionId=");
        sb.append(R.id.action_customerSatisfactionSurveyFragment_to_customerSatisfactionSurveyFeedbackCompleteFragment);
        sb.append("){showBottomBar=");
        // Also reads showBottomBar, which is false while that key is absent.
        sb.append(getShowBottomBar());
        sb.append(", upNavigation=");
        sb.append(getUpNavigation());
        sb.append(", service=");
        sb.append(getService());
        sb.append("}");
        return sb.toString();
    }
}
