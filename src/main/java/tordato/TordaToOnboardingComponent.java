package tordato;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.TordaToOnboardingFragment;

/**
 * What the fragment component does for the savings update's onboarding: sets its injected fields (Hilt's generated
 * injector for the fragment; its Hilt base casts the component to this name).
 */
public interface TordaToOnboardingComponent {
    void injectTordaToOnboardingFragment(TordaToOnboardingFragment fragment);
}
