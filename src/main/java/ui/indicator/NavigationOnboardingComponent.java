package ui.indicator;

import uk.gov.ralvavo.ptcalc.presentation.navigation.NavigationOnboardingFragment;

/**
 * What the fragment component does for NavigationOnboardingFragment: sets its injected fields (Hilt's
 * generated injector for the fragment; its Hilt base casts the component to this name).
 */
public interface NavigationOnboardingComponent {
    void injectNavigationOnboardingFragment(NavigationOnboardingFragment fragment);
}
