/*
 * Builds a table from each PaymentStatusDto.Status ordinal to a fixed case number from 1 to 9. A
 * switch over a status can then branch on these small constants. The table is filled from the live
 * ordinals when the class loads, so the case numbers stay the same even if the enum constants are
 * reordered.
 */
package uk.gov.ralvavo.ptcalc.app.ngcservice.payments.paymentstatus;

public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$payments$paymentstatus$PaymentStatusDto$Status;

    static {
        // The table is sized by the current constant count, and any ordinal left unassigned stays
        // 0, which matches no case.
        int[] map = new int[PaymentStatusDto.Status.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 while the other slots are still filled.
        try {
            map[PaymentStatusDto.Status.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.AWAITING_AUTHORIZATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.AUTHORISED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.REJECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.ABANDONED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[PaymentStatusDto.Status.VERIFIED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$gov$hmrc$ptcalc$app$ngcservice$payments$paymentstatus$PaymentStatusDto$Status = map;
    }
}
