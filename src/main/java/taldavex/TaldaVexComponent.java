package taldavex;

import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;

/**
 * What the fragment component does for TaldaVexMessageFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface TaldaVexComponent {
    void injectTaldaVexMessageFragment(TaldaVexMessageFragment fragment);
}
