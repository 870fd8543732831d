package pegascreen;

import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaBottomSheetMenuFragment;

/**
 * Injects PegaBottomSheetMenuFragment (what Hilt_PegaBottomSheetMenuFragment's inject() sets); the fragment component implements it.
 */
public interface PegaBottomSheetMenuFragment_GeneratedInjector {
    void injectPegaBottomSheetMenuFragment(PegaBottomSheetMenuFragment fragment);
}
