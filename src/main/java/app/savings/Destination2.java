package app.savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;

/**
 * Wraps a view model destination for navigation events.
 */
public abstract class Destination2 {

    public final IxraDexAccountViewModel$Destination destination;

    public Destination2(IxraDexAccountViewModel$Destination destination) {
        this.destination = destination;
    }
}
