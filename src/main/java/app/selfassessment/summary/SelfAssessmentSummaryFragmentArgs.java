/*
 * Navigation arguments for the Self Assessment summary screen, read from a Bundle into a map of
 * two boolean flags, returnFromSuccessPayment and allowScreenshots. fromBundle fills both keys,
 * using false for any key the bundle lacks. The getters, equals, hashCode and toString all read
 * from that map.
 */
package app.selfassessment.summary;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

import app.util4.BundleUtils;

public final class SelfAssessmentSummaryFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are Boolean. An instance made with new rather than
     * fromBundle starts empty, and its getters then throw NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The bundle must be non-null, since its keys are queried directly.
     */
    public static SelfAssessmentSummaryFragmentArgs fromBundle(Bundle bundle) {
        SelfAssessmentSummaryFragmentArgs selfAssessmentSummaryFragmentArgs = new SelfAssessmentSummaryFragmentArgs();
        if (BundleUtils.hasBundleKey(SelfAssessmentSummaryFragmentArgs.class, bundle, "returnFromSuccessPayment")) {
            BundleUtils.putBoolean(bundle, "returnFromSuccessPayment", selfAssessmentSummaryFragmentArgs.arguments, "returnFromSuccessPayment");
        } else {
            // An absent flag becomes false, so a bundle with neither key yields both flags false.
            selfAssessmentSummaryFragmentArgs.arguments.put("returnFromSuccessPayment", Boolean.FALSE);
        }
        if (bundle.containsKey("allowScreenshots")) {
            BundleUtils.putBoolean(bundle, "allowScreenshots", selfAssessmentSummaryFragmentArgs.arguments, "allowScreenshots");
        } else {
            selfAssessmentSummaryFragmentArgs.arguments.put("allowScreenshots", Boolean.FALSE);
        }
        return selfAssessmentSummaryFragmentArgs;
    }

    public final boolean getAllowScreenshots() {
        return (Boolean) this.arguments.get("allowScreenshots");
    }

    public final boolean getReturnFromSuccessPayment() {
        return (Boolean) this.arguments.get("returnFromSuccessPayment");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match, so only another instance of this very class can be equal.
        if (obj != null && SelfAssessmentSummaryFragmentArgs.class == obj.getClass()) {
            SelfAssessmentSummaryFragmentArgs selfAssessmentSummaryFragmentArgs = (SelfAssessmentSummaryFragmentArgs) obj;
            if (this.arguments.containsKey("returnFromSuccessPayment") != selfAssessmentSummaryFragmentArgs.arguments.containsKey("returnFromSuccessPayment") || getReturnFromSuccessPayment() != selfAssessmentSummaryFragmentArgs.getReturnFromSuccessPayment() || this.arguments.containsKey("allowScreenshots") != selfAssessmentSummaryFragmentArgs.arguments.containsKey("allowScreenshots") || getAllowScreenshots() != selfAssessmentSummaryFragmentArgs.getAllowScreenshots()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Worked example: returnFromSuccessPayment true and allowScreenshots false give (1 +
        // 31)*31 = 992, plus 0 = 992. Both false give 961.
        int hash = ((getReturnFromSuccessPayment() ? 1 : 0) + 31) * 31;
        return (getAllowScreenshots() ? 1 : 0) + hash;
    }

    public final String toString() {
        return "SelfAssessmentSummaryFragmentArgs{returnFromSuccessPayment=" + getReturnFromSuccessPayment() + ", allowScreenshots=" + getAllowScreenshots() + "}";
    }
}
