/*
 * Actions a slide's secondary button reports through OnboardingCallback.onSecondaryButtonClicked.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

enum class OnboardingAction {
    REMINDERS, SAVINGS_GOAL, NONE
}
