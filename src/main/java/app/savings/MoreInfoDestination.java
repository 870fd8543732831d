/*
 * Base for fixed navigation targets, each wrapping one account destination value that is set once
 * at construction.
 */
package app.savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;

public abstract class MoreInfoDestination {

    public final IxraDexAccountViewModel$Destination destination;

    public MoreInfoDestination(IxraDexAccountViewModel$Destination destination) {
        this.destination = destination;
    }
}
