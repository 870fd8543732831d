/*
 * Builds a lookup table with one slot for each destination constant. Only slot 1 is set to 1, and
 * every other slot keeps the value 0. If the MORE constant cannot be resolved, the
 * NoSuchFieldError is caught and the table is still published.
 */
package app.bridadex;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptViewModel$Destination;

public abstract class DestinationWhenMappings {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$bridadex$BridaDexInterruptViewModel$Destination;

    static {
        int[] ordinals = new int[BridaDexInterruptViewModel$Destination.values().length];
        try {
            BridaDexInterruptViewModel$Destination destination = BridaDexInterruptViewModel$Destination.MORE;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$bridadex$BridaDexInterruptViewModel$Destination = ordinals;
    }
}
