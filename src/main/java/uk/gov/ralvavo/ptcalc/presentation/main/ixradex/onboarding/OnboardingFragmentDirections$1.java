package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding;

// Marker type taken by the directions constructors.
public abstract class OnboardingFragmentDirections$1 {
}
