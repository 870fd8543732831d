/*
 * Builds the whole state for the why-you-owe screen in its constructor and publishes it once
 * through LiveData. It reads the outstanding reconciliation from PayableSelector, turns its
 * reasons into ReasonAndAmount items, logs their count to both analytics clients, drops reason
 * codes listed in HiddenReasonCodes, and derives three receipt totals for an OweSummary. The
 * result is a single ViewState holding the filtered reasons and the summary, with a null summary
 * when no reconciliation is found.
 */
package app.dradador;

import kotlin.jvm.internal.Intrinsics;

import app.assessment.ReasonItem;
import app.assessment.ReceiptItem;
import app.assessment.PelriZoReconciliation;
import app.analytics6.AnalyticsLogger;
import app.storage.PayableSelector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.pelrizo.PelriZoAnalytics;
import kotlin.collections.ArraysKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptMethod;
import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.ReceiptStatus;

public final class PelriZoViewModel extends ViewModel {
    public final PelriZoAnalytics analytics;
    public final PayableSelector repository;
    public final MutableLiveData<ViewState> mutableState;
    /**
     * Refers to the same LiveData instance as mutableState, so observers of state see the value
     * set in the constructor.
     */
    public final MutableLiveData<ViewState> state;

    public PelriZoViewModel(PelriZoAnalytics pelriZoAnalytics, PayableSelector payableSelector) {
        this.analytics = pelriZoAnalytics;
        this.repository = payableSelector;
        MutableLiveData<ViewState> mutableStateFlow = new MutableLiveData<>();
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
        ArrayList reasons = new ArrayList();
        // A null reconciliation or a null reason list leaves the reasons empty rather than
        // failing.
        PelriZoReconciliation result = payableSelector.findOutstandingReceivable();
        if (result != null && result.p800Reasons != null) {
            for (ReasonItem reasonItem : (List<ReasonItem>) result.p800Reasons) {
                int i = reasonItem.reasonCode;
                BigDecimal bigDecimal = reasonItem.estimatedAmount;
                BigDecimal bigDecimal2 = reasonItem.actualAmount;
                // ReasonAndAmount rejects null amounts, so a reason item with a missing estimated
                // or actual amount throws here.
                reasons.add(new ReasonAndAmount(i, bigDecimal, bigDecimal2));
            }
        }
        // The count is taken before hidden codes are removed, so analytics reports every reason
        // received: codes 3, 14 and 27 log 3 even though only code 3 is shown.
        int size = reasons.size();
        pelriZoAnalytics.firebaseClient.logRating("reason codes", size, "simple assessment why you owe");
        LinkedHashMap linkedHashMapOf = MapsKt.linkedMapOf(new Pair("itemName", "reasonCodes"), new Pair("itemValue", String.valueOf(size)), new Pair("screenName", "pelriZoWhyYouOwe"));
        AnalyticsLogger analyticsLogger = pelriZoAnalytics.splunkClient;
        analyticsLogger.logEventWithDetails(linkedHashMapOf, "count", null);
        MutableLiveData<ViewState> mutableStateFlow2 = mutableStateFlow;
        // Removing through the iterator lets entries be deleted while looping without a
        // ConcurrentModificationException.
        Iterator it2 = reasons.iterator();
        while (it2.hasNext()) {
            if (HiddenReasonCodes.reasonCodes.contains(Integer.valueOf(((ReasonAndAmount) it2.next()).reasonCode))) {
                it2.remove();
            }
        }
        OweSummary oweSummary = null;
        // findOutstandingReceivable is called again for the summary and once more for each of the
        // three totals below; each total falls back to zero when its call returns null or has no
        // receipts.
        PelriZoReconciliation p800Assessment = payableSelector.findOutstandingReceivable();
        if (p800Assessment != null) {
            List list;
            List list2;
            List list3;
            // Amount paid: receipts that were not refunded, coded out or cancelled
            PelriZoReconciliation pelriZoReconciliation = payableSelector.findOutstandingReceivable();
            BigDecimal amountYouPaid;
            if (pelriZoReconciliation != null && (list = pelriZoReconciliation.receipts) != null) {
                ArrayList paidReceipts = new ArrayList();
                for (Object element : list) {
                    ReceiptItem receipt = (ReceiptItem) element;
                    // A receipt is counted unless its status is one of the three listed; a null
                    // status is not in that list, so it is counted. Example: receipts of 100 (any
                    // other status), 50 (CANCELLED) and 30 (CODED_OUT) give 100.
                    if (!CollectionsKt.contains(ArraysKt.asList(new ReceiptStatus[]{ReceiptStatus.PARTIALLY_ALLOCATED_PARTIALLY_REFUNDED, ReceiptStatus.CODED_OUT, ReceiptStatus.CANCELLED}), receipt.status)) {
                        paidReceipts.add(element);
                    }
                }
                BigDecimal sum = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(sum, "valueOf(...)");
                for (Object next : paidReceipts) {
                    BigDecimal amount = ((ReceiptItem) next).amount;
                    // A missing amount adds zero, so a receipt with no amount passes through
                    // without error.
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(amount);
                    sum = sum.add(amount);
                    Intrinsics.checkNotNullExpressionValue(sum, "add(...)");
                }
                amountYouPaid = sum;
            } else {
                amountYouPaid = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(amountYouPaid, "ZERO");
            }
            // Amount not pursued: revenue losses that were written off or have an unknown method
            PelriZoReconciliation pelriZoReconciliation2 = payableSelector.findOutstandingReceivable();
            BigDecimal notPursedAmount;
            if (pelriZoReconciliation2 != null && (list2 = pelriZoReconciliation2.receipts) != null) {
                ArrayList writtenOffReceipts = new ArrayList();
                for (Object element : list2) {
                    ReceiptItem receipt = (ReceiptItem) element;
                    // Only REVENUE_LOSS receipts whose method is WRITE_OFF or UNKNOWN count; a
                    // REVENUE_LOSS receipt with any other method is left out.
                    if (receipt.status == ReceiptStatus.REVENUE_LOSS) {
                        boolean z = true;
                        if (receipt.method != ReceiptMethod.WRITE_OFF) {
                            if (receipt.method != ReceiptMethod.UNKNOWN) {
                                z = false;
                            }
                        }
                        if (z) {
                            writtenOffReceipts.add(element);
                        }
                    }
                }
                BigDecimal sum = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(sum, "valueOf(...)");
                for (Object next : writtenOffReceipts) {
                    BigDecimal amount = ((ReceiptItem) next).amount;
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(amount);
                    sum = sum.add(amount);
                    Intrinsics.checkNotNullExpressionValue(sum, "add(...)");
                }
                notPursedAmount = sum;
            } else {
                notPursedAmount = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(notPursedAmount, "ZERO");
            }
            // Amount cancelled: receipts paid by waiver
            PelriZoReconciliation pelriZoReconciliation3 = payableSelector.findOutstandingReceivable();
            BigDecimal oweCancelledAmount;
            if (pelriZoReconciliation3 != null && (list3 = pelriZoReconciliation3.receipts) != null) {
                ArrayList waivedReceipts = new ArrayList();
                for (Object element : list3) {
                    // Selection is by method alone, ignoring status, so a WAIVER receipt whose
                    // status is not excluded above is counted both here and in amountYouPaid.
                    if (((ReceiptItem) element).method == ReceiptMethod.WAIVER) {
                        waivedReceipts.add(element);
                    }
                }
                BigDecimal sum = BigDecimal.valueOf(0L);
                Intrinsics.checkNotNullExpressionValue(sum, "valueOf(...)");
                for (Object next : waivedReceipts) {
                    BigDecimal amount = ((ReceiptItem) next).amount;
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(amount);
                    sum = sum.add(amount);
                    Intrinsics.checkNotNullExpressionValue(sum, "add(...)");
                }
                oweCancelledAmount = sum;
            } else {
                oweCancelledAmount = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(oweCancelledAmount, "ZERO");
            }
            BigDecimal totalAmountOwed = p800Assessment.totalAmountOwed;
            BigDecimal taxLiabilityAmount = p800Assessment.taxLiabilityAmount;
            BigDecimal taxPaidAmount = p800Assessment.taxPaidAmount;
            // Argument order maps taxLiabilityAmount to taxShouldPaidAmount, taxPaidAmount to
            // taxDidPayAmount and totalAmountOwed to youOweHMRCAmount; a null in any of these
            // three throws from the OweSummary constructor.
            oweSummary = new OweSummary(taxLiabilityAmount, taxPaidAmount, amountYouPaid, notPursedAmount, oweCancelledAmount, totalAmountOwed);
        }
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        mutableStateFlow2.setValue(new ViewState(reasons, oweSummary));
    }
}
