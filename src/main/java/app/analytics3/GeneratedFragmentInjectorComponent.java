package app.analytics3;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoContinueSavingFragment;

/**
 * What the fragment component does for the closed account's continue saving page: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface GeneratedFragmentInjectorComponent {
    void injectHtsClosedMoreInfoContinueSavingFragment(HtsClosedMoreInfoContinueSavingFragment fragment);
}
