package bridadex;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptFragment;

/**
 * What the fragment component does for the end-of-account interrupt: sets its injected fields (Hilt's generated injector
 * for the fragment; its Hilt base casts the component to this name).
 */
public interface BridaDexInterruptFragmentComponent {
    void injectBridaDexInterruptFragment(BridaDexInterruptFragment fragment);
}
