package uk.gov.ralvavo.ptcalc.presentation.main.payments.banktransfer;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Where the bank transfer screen goes next (nav_graph_payments destinations): pay by bank's bank choice, how long
 * payments take, paying from overseas, and the payments' 410 (the service holds the user as deceased).
 */
public enum BankTransferViewModel$Destination {
    PAY_BY_BANK(R.id.bankFragment),
    HOW_LONG_PAYMENTS_TAKE(R.id.howLongPaymentsTakeFragment),
    OVERSEAS_PAYMENTS(R.id.overseasPaymentsFragment),
    USER_DECEASED_ERROR(R.id.userDeceasedErrorFragment);

    public final int destinationId;

    BankTransferViewModel$Destination(int destinationId) {
        this.destinationId = destinationId;
    }
}
