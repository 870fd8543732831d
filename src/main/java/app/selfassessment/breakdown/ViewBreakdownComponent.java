package app.selfassessment.breakdown;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.viewbreakdown.ViewBreakdownFragment;

/**
 * The Self Assessment breakdown's injector: the generated fragment component implements it.
 */
public interface ViewBreakdownComponent {
    void injectViewBreakdownFragment(ViewBreakdownFragment fragment);
}
