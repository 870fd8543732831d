/*
 * Supplies the tax credit payments screen state from the User held by a ScreenStateViewModel.
 * getValue takes either the current or the previous list of payment totals and turns each total
 * into a TaxCreditsPaymentRow, pairing it by date with the child and working tax credit payments
 * and formatting each amount twice, as display text and as content description. The rows, a flag
 * for whether previous totals exist, and the summary's notification form one
 * TaxCreditsPaymentsState.
 */
package belrozo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.account.model.MoneyAmount;
import app.account.model.SpecialCircumstanceNotification;
import app.account.model.PaymentHistory;
import app.account.model.TaxCreditPayment;
import app.account.model.TaxCreditPaymentTotal;
import app.account.model.TaxSummaryPage;
import app.account.model.User;
import kotlin.collections.CollectionsKt;
import app.data.ScreenStateViewModel;
import app.api.config.ValueSupplier;
import app.support.FragmentViewBindingProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits.payments.TaxCreditMessage$TaxCreditType;

public abstract class RatingsSettingsBase implements ValueSupplier {

    public final boolean isCurrent;
    /**
     * Its state is read fresh on each getValue call and cast to User; a null state yields no rows,
     * a false flag and no notification.
     */
    public final ScreenStateViewModel stateHolder;

    public RatingsSettingsBase(boolean isCurrent, ScreenStateViewModel stateHolder) {
        this.isCurrent = isCurrent;
        this.stateHolder = stateHolder;
    }

    /**
     * Returns the first payment whose date equals the given one (a null date matches a null
     * paymentDate), or null when none does; each row repeats this scan, so cost grows with rows
     * times payments.
     */
    public static TaxCreditPayment findPaymentByDate(PaymentHistory paymentHistory, Date date) {
        for (Object obj : paymentHistory.allPayments()) {
            if (Intrinsics.areEqual(((TaxCreditPayment) obj).paymentDate, date)) {
                return (TaxCreditPayment) obj;
            }
        }
        return null;
    }

    @Override
    public final TaxCreditsPaymentsState getValue() {
        SpecialCircumstanceNotification notification;
        User user = (User) this.stateHolder.state;
        TaxSummaryPage taxSummaryPage = user != null ? user.taxCreditsSummary : null;
        // isCurrent selects the current totals, otherwise the previous ones. A missing user, summary or list leaves
        // rows as an empty list.
        List list = this.isCurrent ? taxSummaryPage != null ? taxSummaryPage.totalsByDate : null : taxSummaryPage != null ? taxSummaryPage.previousTotalsByDate : null;
        // Stays the shared empty list when no totals list is found; an empty totals list instead
        // gives an empty ArrayList.
        List rows = EmptyList.INSTANCE;
        boolean hasDalreTra = false;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            // Presized to the totals list's size, since a List is always a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                TaxCreditPaymentTotal taxCreditPaymentTotal = (TaxCreditPaymentTotal) it.next();
                // Child amounts are matched by date in the award summary, and working amounts in the support summary
                // When nothing matches, that part's strings stay null.
                PaymentHistory childHistory = taxSummaryPage != null ? taxSummaryPage.childTaxCredit : null;
                TaxCreditPayment childPayment = childHistory == null ? null : findPaymentByDate(childHistory, taxCreditPaymentTotal.paymentDate);
                PaymentHistory workingHistory = taxSummaryPage != null ? taxSummaryPage.workingTaxCredit : null;
                TaxCreditPayment workingPayment = workingHistory == null ? null : findPaymentByDate(workingHistory, taxCreditPaymentTotal.paymentDate);
                Date date = taxCreditPaymentTotal.paymentDate;
                MoneyAmount totalAmount = taxCreditPaymentTotal.amount;
                // formatMoney gives the shown text and bigDecimalToString the content description;
                // a total without an amount leaves both null.
                String amount = totalAmount != null ? FragmentViewBindingProperty.formatMoney(totalAmount) : null;
                String amountDescription = totalAmount != null ? FragmentViewBindingProperty.bigDecimalToString(totalAmount) : null;
                MoneyAmount childMoney = childPayment != null ? childPayment.amount : null;
                String childAmount = childMoney != null ? FragmentViewBindingProperty.formatMoney(childMoney) : null;
                MoneyAmount childMoney2 = childPayment != null ? childPayment.amount : null;
                String childDescription = childMoney2 != null ? FragmentViewBindingProperty.bigDecimalToString(childMoney2) : null;
                // A message object is built even without a matching payment, carrying the credit
                // type and a null explanatory text; for example, with totals on two dates and a
                // child payment on only the first, the second row has null child strings but still
                // a CHILD_TAX_CREDIT message.
                TaxCreditMessage childMessage = new TaxCreditMessage(TaxCreditMessage$TaxCreditType.CHILD_TAX_CREDIT, childPayment != null ? childPayment.explanatoryText : null);
                MoneyAmount workingMoney = workingPayment != null ? workingPayment.amount : null;
                String workingAmount = workingMoney != null ? FragmentViewBindingProperty.formatMoney(workingMoney) : null;
                MoneyAmount workingMoney2 = workingPayment != null ? workingPayment.amount : null;
                String workingDescription = workingMoney2 != null ? FragmentViewBindingProperty.bigDecimalToString(workingMoney2) : null;
                // Rows keep the order of the totals list.
                TaxCreditsPaymentRow taxCreditsPaymentRow = new TaxCreditsPaymentRow(date, amount, amountDescription, childAmount, childDescription, childMessage, workingAmount, workingDescription, new TaxCreditMessage(TaxCreditMessage$TaxCreditType.WORKING_TAX_CREDIT, workingPayment != null ? workingPayment.explanatoryText : null));
                arrayList.add(taxCreditsPaymentRow);
            }
            rows = arrayList;
        }
        // hasDalreTra always comes from the previous totals, even when the rows were built from
        // the current ones.
        List history = taxSummaryPage != null ? taxSummaryPage.previousTotalsByDate : null;
        // True only when the previous list exists and has at least one entry.
        if (history != null && !history.isEmpty()) {
            hasDalreTra = true;
        }
        if (taxSummaryPage != null) {
            notification = taxSummaryPage.notification;
        } else {
            notification = null;
        }
        return new TaxCreditsPaymentsState(rows, hasDalreTra, notification);
    }
}
