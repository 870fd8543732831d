/*
 * Describes one navigation action as a fixed action id plus a Bundle of two boolean arguments.
 * argValues holds only arguments that were set explicitly. getArguments fills each missing one
 * with a default: true for isOnboarding, false for isOnboardingFinalSlide. hashCode and toString
 * read through getArguments, so they see those defaults, while equals compares the raw map.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment implements NavDirections {

    /**
     * Starts empty in the constructor; an absent key means the default applies, not false.
     */
    public final HashMap argValues;

    public OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment(OnboardingFragmentDirections$1 marker) {
        this.argValues = new HashMap();
    }

    @Override
    public int getActionId() {
        // Returned unchanged on every call; it is folded into hashCode, so two actions with equal
        // arguments but different ids hash apart.
        return 2131296409;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, and it always receives both keys.
        Bundle result = new Bundle();
        if (argValues.containsKey("isOnboarding")) {
            boolean isOnboarding;
            isOnboarding = (boolean) argValues.get("isOnboarding");
            result.putBoolean("isOnboarding", isOnboarding);
        } else {
            // Default when unset: with an empty map the Bundle carries isOnboarding=true and
            // isOnboardingFinalSlide=false.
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
        if (object != null && OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment.class == object.getClass()) {
            OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment that = (OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment) object;
            // Presence must match before values are compared, so an instance with isOnboarding
            // unset is not equal to one with it set to true, even though both produce the same
            // Bundle.
            if (argValues.containsKey("isOnboarding") != that.argValues.containsKey("isOnboarding")) {
                return false;
            }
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
        // Hashes the defaulted values from getArguments: an empty map gives 31*1+1 = 32, then
        // 31*32+0 = 992, then 31*992 plus the action id.
        result = 31 * result + (getArguments().getBoolean("isOnboarding") ? 1 : 0);
        result = 31 * result + (getArguments().getBoolean("isOnboardingFinalSlide") ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionIxraDexOnboardingToGoalsFragment(actionId=" + getActionId() + "){"
                + "isOnboarding=" + getArguments().getBoolean("isOnboarding")
                + ", isOnboardingFinalSlide=" + getArguments().getBoolean("isOnboardingFinalSlide")
                + "}";
    }
}
