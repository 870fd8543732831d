/*
 * Reads and holds the survey screen's navigation arguments: an up-navigation mode, a showBottomBar
 * flag and a required Service. fromBundle checks a Bundle and fills the arguments map, falling
 * back to ToolbarUpNavigation.DEFAULT and false for the two optional entries. The getters read
 * from that map, and equals, hashCode and toString are built on the getters.
 */
package customersatisfaction;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util4.BundleUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class SurveyFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * fromBundle always stores all three keys, while an instance made with the no-argument
     * constructor has none of them.
     */
    public final HashMap arguments;

    public SurveyFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static SurveyFragmentArgs fromBundle(Bundle bundle) {
        SurveyFragmentArgs __result = new SurveyFragmentArgs();
        // When BundleUtils does not report the key, DEFAULT is stored here, whereas the
        // feedback-complete arguments fall back to CLOSE.
        if (BundleUtils.hasBundleKey(SurveyFragmentArgs.class, bundle, "upNavigation")) {
            if (Parcelable.class.isAssignableFrom(ToolbarUpNavigation.class) || Serializable.class.isAssignableFrom(ToolbarUpNavigation.class)) {
                ToolbarUpNavigation upNavigation = (ToolbarUpNavigation)bundle.get("upNavigation");
                // A key that is present but null throws; the DEFAULT fallback is not used in its
                // place.
                if (upNavigation == null) {
                    throw new IllegalArgumentException("Argument \"upNavigation\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("upNavigation", upNavigation);
                }
            } else {
                throw new UnsupportedOperationException(ToolbarUpNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("upNavigation", ToolbarUpNavigation.DEFAULT);
        }
        // Unlike upNavigation, this entry is detected with plain Bundle.containsKey. The value is
        // copied into the map by BundleUtils.putBoolean, and a missing key stores false, autoboxed
        // to Boolean.
        if (bundle.containsKey("showBottomBar")) {
            BundleUtils.putBoolean(bundle, "showBottomBar", __result.arguments, "showBottomBar");
        } else {
            __result.arguments.put("showBottomBar", false);
        }
        // Service is required: a missing key or a null value throws, so every returned instance
        // holds one.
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

    public boolean getShowBottomBar() {
        // Unboxes the stored Boolean, so the key must be present. fromBundle guarantees this, but
        // an instance made with the empty constructor throws NullPointerException here.
        return (Boolean)this.arguments.get("showBottomBar");
    }

    public Service getService() {
        return (Service)this.arguments.get("service");
    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SurveyFragmentArgs that = (SurveyFragmentArgs)object;
            // Fields are compared in declaration order. The XOR tests reject pairs where exactly
            // one side is null before equals is called, and showBottomBar is compared as a
            // primitive.
            if (this.arguments.containsKey("upNavigation") != that.arguments.containsKey("upNavigation")) {
                return false;
            } else if (this.getUpNavigation() != null ^ that.getUpNavigation() != null) {
                return false;
            } else if (this.getUpNavigation() != null && !this.getUpNavigation().equals(that.getUpNavigation())) {
                return false;
            } else if (this.arguments.containsKey("showBottomBar") != that.arguments.containsKey("showBottomBar")) {
                return false;
            } else if (this.getShowBottomBar() != that.getShowBottomBar()) {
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
        // Folds each field in as 31 * result + hash, with null counted as 0 and the flag as 1 or
        // 0. With both object hashes at 0 and showBottomBar true, 1 becomes 31, then 962, then
        // 29822.
        result = 31 * result + (this.getUpNavigation() != null ? this.getUpNavigation().hashCode() : 0);
        result = 31 * result + (this.getShowBottomBar() ? 1 : 0);
        result = 31 * result + (this.getService() != null ? this.getService().hashCode() : 0);
        return result;
    }


    public String toString() {
        return "CustomerSatisfactionSurveyFragmentArgs{upNavigation=" + this.getUpNavigation() + ", showBottomBar=" + this.getShowBottomBar() + ", service=" + this.getService() + "}";
    }

}
