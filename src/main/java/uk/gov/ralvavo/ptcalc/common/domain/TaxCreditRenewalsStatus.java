/*
 * Nine renewal statuses that collapse onto five API status strings through getApiStatus.
 */
package uk.gov.ralvavo.ptcalc.common.domain;

import kotlin.NoWhenBranchMatchedException;

public enum TaxCreditRenewalsStatus {
    PACK_NOT_SENT,
    AUTO_RENEWAL,
    AUTO_RENEWAL_MULTIPLE,
    NOT_STARTED_SINGLE,
    NOT_STARTED_MULTIPLE,
    RENEWAL_SUBMITTED,
    ONE_NOT_STARTED_MULTIPLE,
    COMPLETE,
    VIEW_ONLY;

    /**
     * Switches on ordinal, so reordering the constants would remap them; for example,
     * ONE_NOT_STARTED_MULTIPLE is ordinal 6 and yields not_complete. The cases cover ordinals 0 to
     * 8, so the default branch is never reached.
     */
    public final String getApiStatus() {
        switch (ordinal()) {
            case 0:
                return "cannot_renew";
            case 1:
            case 2:
                return "auto_renewal";
            case 3:
            case 4:
            case 6:
                return "not_complete";
            case 5:
            case 7:
                return "complete";
            case 8:
                return "closed";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
