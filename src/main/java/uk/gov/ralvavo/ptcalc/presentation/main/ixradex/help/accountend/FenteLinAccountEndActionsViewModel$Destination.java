package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

import uk.gov.ralvavo.ptcalc.R;

/** Where the account-end actions screen goes next: what happens at the account's end (its graph action). */
public enum FenteLinAccountEndActionsViewModel$Destination {
    ACCOUNT_END(R.id.action_fenteLinAccountEndActionsFragment_to_fenteLinAccountEndFragment);

    public final int actionId;

    FenteLinAccountEndActionsViewModel$Destination(int actionId) {
        this.actionId = actionId;
    }
}
