package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import uk.gov.ralvavo.ptcalc.R;

/**
 * The savings account onboarding's navigation actions: a slide's reminders and savings goal buttons (the first commit's
 * two action classes, their arguments left at their defaults), and the savings account when the slides are done.
 */
public final class OnboardingFragmentDirections {
    private OnboardingFragmentDirections() {
    }

    public static NavDirections fragmentToReminder() {
        return new OnboardingFragmentDirections$ActionIxraDexOnboardingToIxraDexRemindersSettingsFragment(null);
    }

    public static NavDirections fragmentToGoal() {
        return new OnboardingFragmentDirections$ActionIxraDexOnboardingToGoalsFragment(null);
    }

    public static NavDirections fragmentToHome() {
        return new ActionOnlyNavDirections(R.id.action_ixraDexOnboarding_to_ixraDexAccountFragment);
    }
}
