/*
 * Reads and holds the navigation arguments for the feedback-complete screen: an up-navigation mode
 * and a required Service. fromBundle validates a Bundle and copies its values into the arguments
 * map, and it stores ToolbarUpNavigation.CLOSE when no up-navigation entry is reported. The
 * getters cast values straight out of that map. equals, hashCode and toString are all built on
 * those getters, so two instances compare by value.
 */
package customersatisfaction;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class FeedbackCompleteFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * The map is keyed by argument name. fromBundle fills both keys, but the no-argument
     * constructor leaves the map empty, so both getters then return null.
     */
    public final HashMap arguments;

    public FeedbackCompleteFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static FeedbackCompleteFragmentArgs fromBundle(Bundle bundle) {
        FeedbackCompleteFragmentArgs __result = new FeedbackCompleteFragmentArgs();
        // The value is read only when BundleUtils reports the key. Otherwise the default is
        // stored, so after any successful parse the map holds upNavigation.
        if (BundleUtils.hasBundleKey(FeedbackCompleteFragmentArgs.class, bundle, "upNavigation")) {
            // This test depends only on the class, so it gives the same answer on every call. If
            // it failed, every bundle carrying the key would be rejected with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                ToolbarUpNavigation upNavigation = (ToolbarUpNavigation)bundle.get("upNavigation");
                // A key that is present but mapped to null is refused; the CLOSE default is not
                // used in its place.
                if (upNavigation == null) {
                    throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("upNavigation", upNavigation);
                }
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("upNavigation", ToolbarUpNavigation.CLOSE);
        }
        // service has no default. A missing key throws, and so does a present key whose value is
        // null, so no result is returned without a Service.
        if (!bundle.containsKey("service")) {
            throw new IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue");
        } else {
            if (Parcelable.class.isAssignableFrom(Service.class) || Serializable.class.isAssignableFrom(Service.class)) {
                Service service = (Service)bundle.get("service");
                if (service == null) {
                    throw new IllegalArgumentException("Argument \"service\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("service", service);
                }
            } else {
                throw new UnsupportedOperationException(Service.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return __result;
        }
    }

    public ToolbarUpNavigation getUpNavigation() {
        return (ToolbarUpNavigation)this.arguments.get("upNavigation");
    }

    public Service getService() {
        return (Service)this.arguments.get("service");
    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            FeedbackCompleteFragmentArgs that = (FeedbackCompleteFragmentArgs)object;
            // The containsKey checks only differ for instances made with the empty constructor.
            // The XOR then rejects pairs where exactly one value is null before equals is called
            // on a non-null value.
            if (this.arguments.containsKey("upNavigation") != that.arguments.containsKey("upNavigation")) {
                return false;
            } else if (this.getUpNavigation() != null ^ that.getUpNavigation() != null) {
                return false;
            } else if (this.getUpNavigation() != null && !this.getUpNavigation().equals(that.getUpNavigation())) {
                return false;
            } else if (this.arguments.containsKey("service") != that.arguments.containsKey("service")) {
                return false;
            } else if (this.getService() != null ^ that.getService() != null) {
                return false;
            } else {
                return this.getService() == null || this.getService().equals(that.getService());
            }
        } else {
            return false;
        }
    }


    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds each field in as 31 * result + hash, with null counted as 0. An
        // empty instance gives 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (this.getUpNavigation() != null ? this.getUpNavigation().hashCode() : 0);
        result = 31 * result + (this.getService() != null ? this.getService().hashCode() : 0);
        return result;
    }


    public String toString() {
        return "CustomerSatisfactionSurveyFeedbackCompleteFragmentArgs{upNavigation=" + this.getUpNavigation() + ", service=" + this.getService() + "}";
    }

}
