package taldavex;

import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;

/**
 * What the fragment component does for InAppTaldaVexMessageFragment: sets its injected fields (Hilt's generated
 * injector for the fragment).
 */
public interface InAppTaldaVexComponent {
    void injectInAppTaldaVexMessageFragment(InAppTaldaVexMessageFragment fragment);
}
