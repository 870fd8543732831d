/*
 * Builds a lookup table indexed by MobilePaymentTaxType ordinal: SELF_ASSESSMENT gives 1,
 * SIMPLE_ASSESSMENT gives 2, and other constants give 0. PaymentStatusViewModel reads it to choose
 * the survey destination and the navigation link.
 */
package app.payment.status;

import uk.gov.ralvavo.ptcalc.common.domain.MobilePaymentTaxType;
import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.paymentstatus.PaymentStatus;

public abstract class PaymentStatusMapping {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$payments$paymentstatus$PaymentStatus;

    static {
        int[] statusMap = new int[PaymentStatus.values().length];
        try {
            statusMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.VERIFIED;
            statusMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.VERIFIED;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.VERIFIED;
            statusMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.VERIFIED;
            statusMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        int[] taxTypeMap = new int[MobilePaymentTaxType.values().length];
        // Each entry is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            taxTypeMap[MobilePaymentTaxType.SELF_ASSESSMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            taxTypeMap[MobilePaymentTaxType.SIMPLE_ASSESSMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The public field receives the tax-type table, so it must be indexed by a tax type's
        // ordinal, not a PaymentStatus ordinal.
        $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$payments$paymentstatus$PaymentStatus = taxTypeMap;
    }

    public PaymentStatusMapping() {
        super();
    }
}
