package app.assessment;

import java.math.BigDecimal;
import java.util.Date;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptDescription;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptMethod;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptStatus;

/**
 * One receipt against a reconciliation: amount, date, how it was received, its status and the
 * description the payment history shows.
 */
public final class ReceiptItem {
    public final BigDecimal amount;
    public final Date date;
    public final ReceiptMethod method;
    public final ReceiptStatus status;
    public final ReceiptDescription description;

    public ReceiptItem(BigDecimal amount, Date date, ReceiptMethod method, ReceiptStatus status, ReceiptDescription description) {
        this.amount = amount;
        this.date = date;
        this.method = method;
        this.status = status;
        this.description = description;
    }
}
