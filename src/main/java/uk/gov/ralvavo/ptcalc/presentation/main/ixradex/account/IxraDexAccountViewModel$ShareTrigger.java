package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

/** What asked to share the account's news (the analytics label of the share). */
public enum IxraDexAccountViewModel$ShareTrigger {
    MILESTONE_DIALOG("milestone dialog");

    public final String label;

    IxraDexAccountViewModel$ShareTrigger(String label) {
        this.label = label;
    }
}
