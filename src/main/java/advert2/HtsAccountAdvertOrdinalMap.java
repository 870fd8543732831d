/*
 * Builds, once at class load, a table from each HtsAccountAdvert ordinal to the case number that
 * resolveAdvert branches on: FIRST_PAYMENT is 1, MAXIMISE_YOUR_BONUS is 2, SET_UP_STANDING_ORDER
 * is 3.
 */
package advert2;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.advert.HtsAccountAdvert;

// Case indexes for switching over HtsAccountAdvert; unmapped adverts stay 0
public abstract class HtsAccountAdvertOrdinalMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$advert$HtsAccountAdvert;

    static {
        int[] map = new int[HtsAccountAdvert.values().length];
        // Each assignment has its own guard, so a constant missing from HtsAccountAdvert at
        // runtime only skips its own slot instead of failing class initialisation.
        try {
            map[HtsAccountAdvert.FIRST_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[HtsAccountAdvert.MAXIMISE_YOUR_BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[HtsAccountAdvert.SET_UP_STANDING_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$ixradex$advert$HtsAccountAdvert = map;
    }
}
