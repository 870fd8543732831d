/*
 * Lookup table indexed by Advert ordinal and sized from Advert.values(): slot 0 holds 1 and every
 * other slot holds 0. If PAPERLESS is absent, the caught NoSuchFieldError leaves every slot at 0.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import uk.gov.ralvavo.ptcalc.presentation.main.Advert;

/**
 * Switch table for {@link Advert} values.
 */
public abstract class AdvertSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$Advert;

    static {
        int[] is = new int[Advert.values().length];
        try {
            Advert advert = Advert.PAPERLESS;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$Advert = is;
    }
}
