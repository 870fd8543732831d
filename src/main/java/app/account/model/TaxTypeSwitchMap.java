/*
 * Builds a static int table, sized to MobilePaymentTaxType's constants, that turns a constant's
 * ordinal into a case number; constants not listed stay 0.
 */
package app.account.model;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

// Maps tax type ordinals to switch case numbers.
public abstract class TaxTypeSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType;

    static {
        int[] caseNumbers = new int[MobilePaymentTaxType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which leaves only its own slot at
        // 0.
        try {
            caseNumbers[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseNumbers[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType = caseNumbers;
    }
}
