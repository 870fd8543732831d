/*
 * Builds the receipts screen's state once, at construction, from the outstanding reconciliation
 * that PayableSelector returns, and also forwards screen-view events to both analytics clients.
 * The rows are assembled in a fixed order: first a letter-total row, then one row for each usable
 * receipt in list order. The list and the formatted amount still owed are then published together
 * as a single ReceiptsViewState. Nothing updates the state after the constructor returns.
 */
package app.receipts;

import kotlin.jvm.internal.Intrinsics;


import app.assessment.ReceiptItem;
import app.assessment.PelriZoReconciliation;
import app.storage.PayableSelector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import dates.DateTextResourceKt;
import formatting.DateUtils;
import kotlin.collections.MapsKt;

import app.text.TextResource;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptDescription;
import uk.gov.ralvavo.ptcalc.R;

public final class ReceiptsViewModel extends ViewModel {
    public final AnalyticsClients analyticsClients;
    /**
     * mutableState and state hold the same LiveData instance, so a value set on one is visible
     * through the other.
     */
    public final MutableLiveData<ReceiptsViewState> mutableState;
    public final MutableLiveData<ReceiptsViewState> state;

    /**
     * The state is published only when a reconciliation with a total owed exists; otherwise state
     * keeps whatever initial value MutableLiveData starts with.
     */
    public ReceiptsViewModel(PayableSelector payableSelector, AnalyticsClients analyticsClients) {
        this.analyticsClients = analyticsClients;
        MutableLiveData<ReceiptsViewState> stateFlow = new MutableLiveData<>();
        this.mutableState = stateFlow;
        this.state = stateFlow;
        // Fetched only once; a later change to the reconciliation is not reflected on this screen.
        PelriZoReconciliation pelriZoReconciliationFindOutstandingReceivable = payableSelector.findOutstandingReceivable();
        ArrayList arrayList = new ArrayList();
        // The first row is added only when cumulativeAmount is present, and its date may be null
        // when reconciliationTimeStamp is missing.
        if (pelriZoReconciliationFindOutstandingReceivable != null) {
            BigDecimal bigDecimal = pelriZoReconciliationFindOutstandingReceivable.cumulativeAmount;
            if (bigDecimal != null) {
                String strFormatAmount = DateUtils.formatAmount(bigDecimal, true, 2);
                Date date = pelriZoReconciliationFindOutstandingReceivable.reconciliationTimeStamp;
                arrayList.add(new PaymentReceipt(date != null ? DateTextResourceKt.toTextResource(date) : null, R.string.simple_assessment_payment_history_amount_on_letter, strFormatAmount));
            }
        }
        if (pelriZoReconciliationFindOutstandingReceivable != null) {
            List list = pelriZoReconciliationFindOutstandingReceivable.receipts;
            if (list != null) {
                Iterator it = list.iterator();
                // Receipts lacking either an amount or a description are silently skipped. For
                // example, with a cumulative amount and three receipts of which one has no amount,
                // the list ends up with three rows: the letter total followed by the two complete
                // receipts.
                while (it.hasNext()) {
                    ReceiptItem receiptItem = (ReceiptItem) it.next();
                    BigDecimal bigDecimal2 = receiptItem.amount;
                    if (bigDecimal2 != null) {
                        ReceiptDescription receiptDescription = receiptItem.description;
                        if (receiptDescription != null) {
                            Date date2 = receiptItem.date;
                            TextResource textResource = date2 != null ? DateTextResourceKt.toTextResource(date2) : null;
                            // The nineteen pairs and the map built from them are recreated on
                            // every pass of the loop; the result does not depend on the receipt,
                            // only the lookup key does.
                            Pair pair = new Pair(ReceiptDescription.COLLECTED_FROM_WAGES, Integer.valueOf(R.string.simple_assessment_payment_history_collected_from_wages));
                            Pair pair2 = new Pair(ReceiptDescription.COLLECTED_FROM_TAX_CODE, Integer.valueOf(R.string.simple_assessment_payment_history_collected_through_tax_code));
                            Pair pair3 = new Pair(ReceiptDescription.PAID_CHEQUE, Integer.valueOf(R.string.simple_assessment_payment_history_paid_by_cheque));
                            Pair pair4 = new Pair(ReceiptDescription.PAID_TOO_MUCH, Integer.valueOf(R.string.simple_assessment_payment_history_paid_too_much));
                            Pair pair5 = new Pair(ReceiptDescription.CANCELLED_CHEQUE, Integer.valueOf(R.string.simple_assessment_payment_history_cheque_cancelled));
                            Pair pair6 = new Pair(ReceiptDescription.HMRC_SENT_REFUND, Integer.valueOf(R.string.simple_assessment_payment_history_hmrc_sent_refund));
                            Pair pair7 = new Pair(ReceiptDescription.WRITTEN_OFF, Integer.valueOf(R.string.simple_assessment_payment_history_written_off));
                            Pair pair8 = new Pair(ReceiptDescription.TAX_CANCELLED, Integer.valueOf(R.string.simple_assessment_payment_history_cancelled));
                            Pair pair9 = new Pair(ReceiptDescription.PAID_ONLINE, Integer.valueOf(R.string.simple_assessment_payment_history_paid_online));
                            Pair pair10 = new Pair(ReceiptDescription.HMRC_PAID_REFUND_CARD, Integer.valueOf(R.string.simple_assessment_payment_history_hmrc_refund_card));
                            Pair pair11 = new Pair(ReceiptDescription.PAID_BACS, Integer.valueOf(R.string.simple_assessment_payment_history_paid_by_bacs));
                            Pair pair12 = new Pair(ReceiptDescription.PAID_CHAPS, Integer.valueOf(R.string.simple_assessment_payment_history_paid_by_chaps));
                            Pair pair13 = new Pair(ReceiptDescription.PAID_HMRC, Integer.valueOf(R.string.simple_assessment_payment_history_paid_hmrc));
                            Pair pair14 = new Pair(ReceiptDescription.HMRC_PAID_REFUND, Integer.valueOf(R.string.simple_assessment_payment_history_hmrc_paid_refund));
                            Pair pair15 = new Pair(ReceiptDescription.HMRC_PAID_YOU_REFUND, Integer.valueOf(R.string.simple_assessment_payment_history_hmrc_paid_you_refund));
                            Pair pair16 = new Pair(ReceiptDescription.HMRC_PAID_REFUND_BACS, Integer.valueOf(R.string.simple_assessment_payment_history_hmrc_refund_bacs));
                            Pair pair17 = new Pair(ReceiptDescription.PAID_DIRECT_DEBIT, Integer.valueOf(R.string.simple_assessment_payment_history_paid_by_direct_debit));
                            Pair pair18 = new Pair(ReceiptDescription.PAID_BANK_TRANSFER, Integer.valueOf(R.string.simple_assessment_payment_history_paid_by_bank_transfer));
                            Pair pair19 = new Pair(ReceiptDescription.MADE_PAYMENT, Integer.valueOf(R.string.simple_assessment_payment_history_made_a_payment));
                            // Look up the string resource for this receipt's description
                            Integer descriptionRes = (Integer) MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19}).get(receiptDescription);
                            // A description with no entry in the map makes this throw, so the
                            // whole constructor fails rather than skipping that receipt.
                            Intrinsics.checkNotNull(descriptionRes);
                            arrayList.add(new PaymentReceipt(textResource, descriptionRes.intValue(), DateUtils.formatAmount(bigDecimal2, true, 2)));
                        }
                    }
                }
            }
        }
        // A missing reconciliation or a missing total owed means setValue is never called, even
        // when rows were built above.
        if (pelriZoReconciliationFindOutstandingReceivable != null) {
            BigDecimal bigDecimal3 = pelriZoReconciliationFindOutstandingReceivable.totalAmountOwed;
            if (bigDecimal3 != null) {
                stateFlow.setValue(new ReceiptsViewState(arrayList, DateUtils.formatAmount(bigDecimal3, true, 2)));
            }
        }
    }

    /**
     * The screen view, to both clients: the event analytics' screen view under the screen's name, the audit's under its
     * event name.
     */
    public final void sendDefaultAnalytics(String screenName, String splunkEventName) {
        // The two calls are independent, but if the first one throws, the audit screen view is not
        // sent.
        this.analyticsClients.firebaseEventAnalyticsClient.logScreenView(screenName);
        this.analyticsClients.splunkAuditClient.logScreenView(splunkEventName);
    }
}
