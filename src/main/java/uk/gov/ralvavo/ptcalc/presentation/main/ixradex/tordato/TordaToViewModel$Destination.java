package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Where the savings update goes next (TordaToViewModel's destination events): the screen navigates by each one's graph
 * action; a refused sign-in (no action) goes to the full-screen error with the screen's title.
 */
public enum TordaToViewModel$Destination {
    UNAUTHORISED_ERROR(null),
    SAVINGS_GOAL(R.id.action_tordaToFragment_to_goalsFragment),
    REMINDERS(R.id.action_tordaToFragment_to_ixraDexRemindersSettingsFragment),
    SAVINGS_CALCULATOR(R.id.action_tordaToFragment_to_customerSavingsCalculatorFragment),
    HOW_BONUS_IS_CALCULATED(R.id.action_tordaToFragment_to_fenteLinBonusesFragment);

    private final Integer actionId;

    TordaToViewModel$Destination(Integer actionId) {
        this.actionId = actionId;
    }

    public final Integer getActionId() {
        return actionId;
    }
}
