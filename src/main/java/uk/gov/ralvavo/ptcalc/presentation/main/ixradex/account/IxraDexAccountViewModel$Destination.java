package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

/**
 * Where the savings account screen goes next (IxraDexAccountViewModel's navigation events; the screen maps each to its
 * graph action).
 */
public enum IxraDexAccountViewModel$Destination {
    ELIGIBILITY,
    GENERIC_ERROR,
    BONUS_INFO,
    USER_PANEL_SIGN_UP,
    SAVINGS_UPDATE,
    END_OF_ACCOUNT_INTERRUPT,
    END_OF_ACCOUNT_MORE_ACTIONS,
    PAYMENT_METHODS,
    PAYMENT_DETAILS,
    MAXIMISE_BONUS,
    ACCOUNT_CLOSED_MORE_INFO_BONUS_CALCULATION,
    ACCOUNT_CLOSED_MORE_INFO_CANCEL_PAYMENTS,
    ACCOUNT_CLOSED_MORE_INFO_CONTINUE_SAVING
}
