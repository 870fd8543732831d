package pegascreen;

import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewFragment;

/**
 * Injects PegaWebViewFragment (what Hilt_PegaWebViewFragment's inject() sets); the fragment component implements it.
 */
public interface PegaWebViewFragment_GeneratedInjector {
    void injectPegaWebViewFragment(PegaWebViewFragment fragment);
}
