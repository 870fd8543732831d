package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

interface OnboardingCallback {

}
