/*
 * Builds, once at class load, an int table indexed by MobilePaymentTaxType ordinal:
 * SELF_ASSESSMENT gets 1, SIMPLE_ASSESSMENT gets 2, every other constant 0. A constant missing at
 * run time throws NoSuchFieldError, which is caught so its entry stays 0.
 */
package app.api.error;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public abstract class PaymentTaxTypeMapping {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType;

    static {
        int[] mapping = new int[MobilePaymentTaxType.values().length];
        try {
            mapping[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType = mapping;
    }
}
