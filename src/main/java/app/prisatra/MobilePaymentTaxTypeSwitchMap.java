/*
 * Builds a lookup from MobilePaymentTaxType ordinals to case numbers for switch statements on that
 * enum.
 */
package app.prisatra;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;

public abstract class MobilePaymentTaxTypeSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType;

    // Maps MobilePaymentTaxType ordinals to switch case indexes.
    static {
        // Slots start at 0, which no case uses; SELF_ASSESSMENT gets 1 and SIMPLE_ASSESSMENT gets
        // 2.
        int[] is = new int[MobilePaymentTaxType.values().length];
        try {
            // If a constant is missing at runtime, its NoSuchFieldError is caught, the slot stays
            // 0 and the table still builds.
            is[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$common$domain$MobilePaymentTaxType = is;
    }
}
