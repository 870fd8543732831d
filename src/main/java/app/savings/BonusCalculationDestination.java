/*
 * Fixed more-info destination whose shared instance is built with the bonus-calculation account
 * destination; the public constructor can wrap any other destination.
 */
package app.savings;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.IxraDexAccountViewModel$Destination;

public final class BonusCalculationDestination extends MoreInfoDestination {
    public static final BonusCalculationDestination instance = new BonusCalculationDestination(IxraDexAccountViewModel$Destination.ACCOUNT_CLOSED_MORE_INFO_BONUS_CALCULATION);

    public BonusCalculationDestination(IxraDexAccountViewModel$Destination destination) {
        super(destination);
    }
}
