/*
 * Describes one navigation action as a fixed action id plus two boolean arguments, using the same
 * map-with-defaults layout as the goals action. argValues holds only explicitly set arguments, and
 * getArguments writes a default for each missing one. Unlike the goals action, hashCode and
 * toString here read the raw map instead of the filled Bundle.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment implements NavDirections {

    public final HashMap argValues;

    public OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment(OnboardingFragmentDirections$1 marker) {
        this.argValues = new HashMap();
    }

    @Override
    public int getActionId() {
        // Differs from the goals action's id and is mixed into hashCode last.
        return 2131296411;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (argValues.containsKey("isOnboarding")) {
            boolean isOnboarding;
            isOnboarding = (boolean) argValues.get("isOnboarding");
            result.putBoolean("isOnboarding", isOnboarding);
        } else {
            // isOnboarding defaults to true and isOnboardingFinalSlide to false, so getArguments
            // on an empty map yields true and false.
            result.putBoolean("isOnboarding", true);
        }
        if (argValues.containsKey("isOnboardingFinalSlide")) {
            boolean isOnboardingFinalSlide;
            isOnboardingFinalSlide = (boolean) argValues.get("isOnboardingFinalSlide");
            result.putBoolean("isOnboardingFinalSlide", isOnboardingFinalSlide);
        } else {
            result.putBoolean("isOnboardingFinalSlide", false);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {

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
        if (object != null && OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment.class == object.getClass()) {
            OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment that = (OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment) object;
            if (argValues.containsKey("isOnboarding") != that.argValues.containsKey("isOnboarding")) {
                return false;
            }
            // Values are compared only when present, since the previous check has already made
            // presence match on both sides.
            if (argValues.containsKey("isOnboarding") && getIsOnboarding() != that.getIsOnboarding()) {
                return false;
            }
            if (argValues.containsKey("isOnboardingFinalSlide") != that.argValues.containsKey("isOnboardingFinalSlide")) {
                return false;
            }
            if (argValues.containsKey("isOnboardingFinalSlide") && getIsOnboardingFinalSlide() != that.getIsOnboardingFinalSlide()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An absent key contributes 0, just like an explicit false. An empty map gives 31*1+0 =
        // 31, then 31*31+0 = 961, then 31*961 plus the action id, so this hash treats an unset
        // isOnboarding as false even though getArguments would send true.
        result = 31 * result + ((argValues.containsKey("isOnboarding") && getIsOnboarding()) ? 1 : 0);
        result = 31 * result + ((argValues.containsKey("isOnboardingFinalSlide") && getIsOnboardingFinalSlide()) ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints the stored Boolean directly, so an unset argument appears as null rather than as
        // its default.
        return "ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment(actionId=" + getActionId() + "){"
                + "isOnboarding=" + argValues.get("isOnboarding")
                + ", isOnboardingFinalSlide=" + argValues.get("isOnboardingFinalSlide")
                + "}";
    }
}
