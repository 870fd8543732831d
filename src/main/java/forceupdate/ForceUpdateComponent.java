package forceupdate;

import uk.gov.ralvavo.ptcalc.presentation.update.ForceUpdateFragment;

/**
 * What the fragment component does for ForceUpdateFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface ForceUpdateComponent {
    void injectForceUpdateFragment(ForceUpdateFragment fragment);
}
