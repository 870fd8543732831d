package app.analytics3;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.closed.HtsClosedMoreInfoBonusCalculationFragment;

/**
 * What the fragment component does for the closed account's bonus calculation page: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface GeneratedFragmentComponent {
    void injectHtsClosedMoreInfoBonusCalculationFragment(HtsClosedMoreInfoBonusCalculationFragment fragment);
}
