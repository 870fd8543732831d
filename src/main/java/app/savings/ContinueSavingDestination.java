/*
 * Fixed more-info destination whose shared instance is built with the continue-saving account
 * destination; the public constructor can wrap any other.
 */
package app.savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;

public final class ContinueSavingDestination extends MoreInfoDestination {
    public static final ContinueSavingDestination instance = new ContinueSavingDestination(IxraDexAccountViewModel$Destination.ACCOUNT_CLOSED_MORE_INFO_CONTINUE_SAVING);

    public ContinueSavingDestination(IxraDexAccountViewModel$Destination destination) {
        super(destination);
    }
}
