package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

interface OnboardingCallback {
    /** A slide's primary button: the next slide, or the end of the slides on the last. */
    fun onPrimaryButtonClicked(position: Int)

    /** A slide's secondary button, with the slide's action (its reminders or savings goal). */
    fun onSecondaryButtonClicked(action: OnboardingAction)

}
