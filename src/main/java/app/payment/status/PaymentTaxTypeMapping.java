/*
 * Lookup table indexed by MobilePaymentTaxType ordinal: SELF_ASSESSMENT maps to 1,
 * SIMPLE_ASSESSMENT to 2, and any other constant to 0.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public abstract class PaymentTaxTypeMapping {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType;

    static {
        int[] taxTypeMap = new int[MobilePaymentTaxType.values().length];
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialisation.
        try {
            taxTypeMap[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taxTypeMap[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType = taxTypeMap;
    }

    public PaymentTaxTypeMapping() {
        super();
    }
}
