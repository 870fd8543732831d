/*
 * Fixed more-info destination whose shared instance is built with the cancel-payments account
 * destination; the public constructor can wrap any other.
 */
package app.savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;

public final class CancelPaymentsDestination extends MoreInfoDestination {
    public static final CancelPaymentsDestination instance = new CancelPaymentsDestination(IxraDexAccountViewModel$Destination.ACCOUNT_CLOSED_MORE_INFO_CANCEL_PAYMENTS);

    public CancelPaymentsDestination(IxraDexAccountViewModel$Destination destination) {
        super(destination);
    }
}
