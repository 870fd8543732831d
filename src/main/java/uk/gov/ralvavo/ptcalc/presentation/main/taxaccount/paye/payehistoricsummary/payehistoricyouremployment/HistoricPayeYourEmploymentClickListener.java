/*
 * Handles the two taps on the historic-year employment screen, chosen by tapAction. Tap 0 reads
 * the historic summary's tax-code link and, when there is one, records an analytics event and an
 * audit entry and then starts a view-model coroutine with the link. Any other value builds a
 * previous-payments UI state from the selected employment's payments, caches it in the view
 * model's repository and then signals the VIEW_PAYMENTS destination. Both paths need the view
 * model to hold a historic summary, and the second also a selected income, or a Kotlin null check
 * throws.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment;

import app.analytics6.TapEventUrl;

import app.core.CoreUtils;

import app.dates.DateUtils;

import androidx.lifecycle.ViewModelKt;

import android.view.View;

import app.binding.FragmentViewBindingProperty;

import app.collections.CollectionUtils;

import app.income.view.Income;
import app.income.view.IncomePayment;
import app.income.view.PayeSummary;

import app.text.TextResource;

import app.util.PaymentFilter;

import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import paye.history.EventTracker;
import paye.history.HistoricPayeViewModel;

import dalretra.PreviousPayment;
import dalretra.DalreTraUiState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

import uk.gov.ralvavo.ptcalc.common.R;

public final class HistoricPayeYourEmploymentClickListener implements View.OnClickListener {

    /**
     * 0 selects the tax-code link action; every other value selects the payments view.
     */
    public final int tapAction;

    public final HistoricPayeYourEmploymentFragment fragment;

    public HistoricPayeYourEmploymentClickListener(HistoricPayeYourEmploymentFragment historicPayeYourEmploymentFragment, int i) {
        this.tapAction = i;
        this.fragment = historicPayeYourEmploymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tapAction) {
            case 0:
                KProperty[] kPropertyArr = HistoricPayeYourEmploymentFragment.delegatedProperties;
                HistoricPayeYourEmploymentFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                HistoricPayeViewModel viewModelOfType = this$0.getViewModel();
                PayeSummary historicYearsSummary = viewModelOfType.getHistoricYearsSummary();
                // The summary is read twice and each read is checked, so a missing historic
                // summary throws before any tracking happens.
                Intrinsics.checkNotNull(historicYearsSummary);
                PayeSummary historicYearsSummary2 = viewModelOfType.getHistoricYearsSummary();
                Intrinsics.checkNotNull(historicYearsSummary2);
                String str = historicYearsSummary2.understandYourTaxCodeLink;
                // Without a link the tap does nothing: no event, no audit entry and no coroutine.
                if (str != null) {
                    EventTracker eventTracker = viewModelOfType.tracker;
                    eventTracker.getClass();
                    int taxYear = historicYearsSummary.taxYear;
                    // For tax year 2023 this gives the label "paye your employment historic year
                    // 2023" and the audit name "understandYourTaxCodeHistoricYear2023".
                    String str2 = "paye your employment historic year " + taxYear;
                    eventTracker.firebaseAnalyticsClient.trackEvent("understand your tax code", str2, new TapEventUrl(str, true));
                    // The 4 marks the null third argument as taking its default.
                    DateUtils.logEvent$default(eventTracker.splunkAuditClient, "DeepLinkTap", "understandYourTaxCodeHistoricYear" + taxYear, null, 4);
                    // Runs in the view model's viewModelScope, so it is cancelled when the view
                    // model is cleared; the 3 marks the two null leading arguments as defaulted.
                    CoreUtils.launch$default(ViewModelKt.getViewModelScope(viewModelOfType), null, null, new HistoricPayeYourEmploymentViewModel$onUnderstandYourTaxCodeTapped$1$1(viewModelOfType, str, null), 3);
                }
                return;
            default:
                KProperty[] kPropertyArr2 = HistoricPayeYourEmploymentFragment.delegatedProperties;
                HistoricPayeYourEmploymentFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                HistoricPayeViewModel viewModelOfType2 = this$02.getViewModel();
                Income findSelectedSummary = viewModelOfType2.findSelectedSummary();
                Intrinsics.checkNotNull(findSelectedSummary);
                PayeSummary historicYearsSummary3 = viewModelOfType2.getHistoricYearsSummary();
                Intrinsics.checkNotNull(historicYearsSummary3);
                TextResource taxYearTitle = FragmentViewBindingProperty.taxYearTitle(historicYearsSummary3.taxYear);
                PayeSummary historicYearsSummary4 = viewModelOfType2.getHistoricYearsSummary();
                Intrinsics.checkNotNull(historicYearsSummary4);
                viewModelOfType2.dalreTraTransformer.getClass();
                // Only the payments kept by PaymentFilter(26) become PreviousPayment rows, in the
                // order the filtered iterable yields them.
                Iterable<IncomePayment> iterable = (Iterable) kotlin.collections.d_2.S1((Iterable) findSelectedSummary.payments, new PaymentFilter(26));
                // Presized from the iterable's size when it is a collection, otherwise 10.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (IncomePayment incomePayment : iterable) {
                    Calendar date = incomePayment.date;
                    BigDecimal bigDecimal = incomePayment.amountYearToDate;
                    // Missing year-to-date totals become zero, while the per-payment amount, tax
                    // and National Insurance values below are passed on even when null.
                    if (bigDecimal == null) {
                        bigDecimal = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(bigDecimal);
                    BigDecimal bigDecimal2 = incomePayment.taxAmountYearToDate;
                    if (bigDecimal2 == null) {
                        bigDecimal2 = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(bigDecimal2);
                    BigDecimal bigDecimal3 = incomePayment.nationalInsuranceAmountYearToDate;
                    if (bigDecimal3 == null) {
                        bigDecimal3 = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNull(bigDecimal3);
                    BigDecimal bigDecimal4 = incomePayment.amount;
                    BigDecimal bigDecimal5 = incomePayment.taxAmount;
                    BigDecimal bigDecimal6 = incomePayment.nationalInsuranceAmount;
                    boolean z = incomePayment.futurePayment;
                    // The row label is built from the payment date's milliseconds through the
                    // placeholder string.
                    TextResource forDate = new TextResource(R.string.placeholder_formatted_string, incomePayment.date.getTime(), null);
                    arrayList.add(new PreviousPayment(date, bigDecimal, bigDecimal2, bigDecimal3, bigDecimal4, bigDecimal5, bigDecimal6, forDate, z));
                }
                // The overall totals come from the first row's year-to-date values, so the
                // filtered list must not be empty: get(0) on an empty list throws
                // IndexOutOfBoundsException.
                DalreTraUiState dalreTraUiState = new DalreTraUiState(new TextResource(R.string.previous_payments_header_title, findSelectedSummary.name, null), findSelectedSummary.name, findSelectedSummary.amount, taxYearTitle, null, arrayList, ((PreviousPayment) arrayList.get(0)).amountYearToDate, ((PreviousPayment) arrayList.get(0)).taxAmountYearToDate, ((PreviousPayment) arrayList.get(0)).nationalInsuranceAmountYearToDate, historicYearsSummary4.taxYear);
                // The state is cached before the destination is signalled, so anything that reacts
                // to VIEW_PAYMENTS can already read it.
                viewModelOfType2.dalreTraRepository.cachedState = dalreTraUiState;
                viewModelOfType2.mutableSelection.g(new OneShot(HistoricPayeYourEmploymentViewModel$Destination.VIEW_PAYMENTS));
                return;
        }
    }
}
