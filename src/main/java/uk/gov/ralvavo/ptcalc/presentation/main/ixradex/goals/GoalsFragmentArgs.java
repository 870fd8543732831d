/*
 * Carries two boolean navigation arguments read from a Bundle. fromBundle copies each key into
 * argValues and substitutes false when a key is absent. The getters, equals, hashCode and toString
 * then read their values back from that map.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.goals;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GoalsFragmentArgs implements NavArgs {

    public final HashMap argValues;

    public GoalsFragmentArgs() {

        this.argValues = new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    public static GoalsFragmentArgs fromBundle(Bundle bundle) {
        GoalsFragmentArgs __result = new GoalsFragmentArgs();
        // Points the bundle at this class's loader before any read, so unparcelling does not
        // depend on the caller's loader; a null bundle throws here.
        bundle.setClassLoader(GoalsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isOnboarding")) {
            boolean isOnboarding;
            isOnboarding = bundle.getBoolean("isOnboarding");
            __result.argValues.put("isOnboarding", isOnboarding);
        } else {
            // Absence is stored as false, so after fromBundle both keys are always present; for
            // example, an empty bundle yields isOnboarding=false and isOnboardingFinalSlide=false.
            __result.argValues.put("isOnboarding", false);
        }
        if (bundle.containsKey("isOnboardingFinalSlide")) {
            boolean isOnboardingFinalSlide;
            isOnboardingFinalSlide = bundle.getBoolean("isOnboardingFinalSlide");
            __result.argValues.put("isOnboardingFinalSlide", isOnboardingFinalSlide);
        } else {
            __result.argValues.put("isOnboardingFinalSlide", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {

        // Unboxes the stored Boolean, so the cast relies on a value having been put under this
        // key, as fromBundle does.
        return (boolean) argValues.get("isOnboarding");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboardingFinalSlide() {

        return (boolean) argValues.get("isOnboardingFinalSlide");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && GoalsFragmentArgs.class == object.getClass()) {
            GoalsFragmentArgs that = (GoalsFragmentArgs) object;
            // Presence is compared before value; for two instances built by fromBundle presence
            // always matches, so only the values decide.
            if (argValues.containsKey("isOnboarding") != that.argValues.containsKey("isOnboarding")) {
                return false;
            }
            if (getIsOnboarding() != that.getIsOnboarding()) {
                return false;
            }
            if (argValues.containsKey("isOnboardingFinalSlide") != that.argValues.containsKey("isOnboardingFinalSlide")) {
                return false;
            }
            if (getIsOnboardingFinalSlide() != that.getIsOnboardingFinalSlide()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in the same order equals checks them: both false gives 31*(31*1+0)+0 =
        // 961, and both true gives 31*32+1 = 993.
        result = 31 * result + (getIsOnboarding() ? 1 : 0);
        result = 31 * result + (getIsOnboardingFinalSlide() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GoalsFragmentArgs{"
                + "isOnboarding=" + getIsOnboarding()
                + ", isOnboardingFinalSlide=" + getIsOnboardingFinalSlide()
                + "}";
    }
}
