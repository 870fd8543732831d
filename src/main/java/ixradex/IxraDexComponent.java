package ixradex;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.info.EligibilityInfoFragment;

/**
 * What the fragment component does for EligibilityInfoFragment: sets its injected fields (Hilt's generated injector for
 * the fragment; its Hilt base casts the component to this name).
 */
public interface IxraDexComponent {
    void injectEligibilityInfoFragment(EligibilityInfoFragment fragment);
}
