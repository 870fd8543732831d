/*
 * Lookup table from a Destination ordinal to a small case number, used when switching on
 * Destination values.
 */
package app.paye.selecttaxyear;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.selecttaxyear.Destination;

public abstract class DestinationSwitchMap {
    // Maps Destination ordinals to switch case labels
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$taxaccount$paye$selecttaxyear$Destination;

    static {
        int[] arr = new int[Destination.values().length];
        // Only PAYE_INCOME_TAX_HISTORY gets case 1; every other ordinal stays 0, and a
        // NoSuchFieldError for a missing constant is swallowed so the table is still built.
        try {
            arr[Destination.PAYE_INCOME_TAX_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$taxaccount$paye$selecttaxyear$Destination = arr;
    }
}
