package calculator;

/**
 * The savings calculator's bonus cards: the withdrawal summary, the alert that there is still time for the final bonus,
 * the warning that it can no longer be earned (the customer calculator's view model picks them; its screen shows each kind
 * in its own card).
 */
public enum BonusInfoKind {
    SUMMARY,
    ALERT,
    WARNING
}
