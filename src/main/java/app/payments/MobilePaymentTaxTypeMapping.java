/*
 * Builds a lookup from MobilePaymentTaxType ordinals to small case numbers: SIMPLE_ASSESSMENT
 * gives 1, SELF_ASSESSMENT gives 2 and any other constant gives 0. Each entry catches
 * NoSuchFieldError, so the class still loads if that constant is missing at run time.
 */
package app.payments;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public abstract class MobilePaymentTaxTypeMapping {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType;

    // Maps each tax type's ordinal to its case index for switch statements.
    static {
        int[] is = new int[MobilePaymentTaxType.values().length];
        try {
            is[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType = is;
    }
}
