/*
 * Builds, once at class load, a lookup from FenteLinViewModel.Destination values to small integers
 * that switch code can branch on.
 */
package app.help.di;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.FenteLinViewModel;

public abstract class HelpDestinationMap {
    // Maps Destination ordinals to switch case labels.
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$help$FenteLinViewModel$Destination;

    static {
        int[] map = new int[FenteLinViewModel.Destination.values().length];
        try {
            FenteLinViewModel.Destination destination = FenteLinViewModel.Destination.LOGIN;
            // Only slot 0 gets label 1, and the catch keeps class loading from failing if LOGIN is
            // absent.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$help$FenteLinViewModel$Destination = map;
    }
}
