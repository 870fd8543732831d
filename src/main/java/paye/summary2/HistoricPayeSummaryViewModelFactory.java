/*
 * Creates the historic PAYE summary view model from eleven injected dependency providers. The
 * constructor rejects any null provider and only stores them, so nothing is resolved until create
 * runs. Each create call then calls get() once on every provider in turn, fails if a result is
 * null, casts it to the type the view model constructor takes, and passes all eleven in order. The
 * modelClass argument is not read, so any requested class yields a HistoricPayeSummaryViewModel.
 */
package paye.summary2;

import app.clock.SystemClock2;
import app.income.view.PayeTaxAccountViewModel;
import app.income.view.PayeViewModelMapper;
import app.payment.PaymentSessionState;
import app.storage.PayableSelector;
import paye.history.EmploymentSelection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.app.ngcservice.paye.HistoricYearsPayeSummaryCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.getlatestpayments.LatestPaymentsCommand;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.HistoricPayeSummaryViewModel;

public final class HistoricPayeSummaryViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider historicPayeYourEmploymentRepository;
    public final Provider latestPaymentsCommand;
    public final Provider mobilePaymentsPaymentRepository;
    public final Provider payeLinkHandler;
    public final Provider payeSuccessViewStateFactory;
    public final Provider previousPayeSummaryRepository;
    public final Provider previousYearsPayeSummaryCommand;
    public final Provider pelriZoLatestPaymentRepository;
    public final Provider pelriZoRepository;
    public final Provider timeProvider;

    /**
     * Parameters arrive in the order the view model takes its dependencies, which differs from the
     * field declaration order; each null check fails at once and names the offending parameter.
     */
    public HistoricPayeSummaryViewModelFactory(Provider analytics, Provider previousYearsPayeSummaryCommand, Provider previousPayeSummaryRepository, Provider payeSuccessViewStateFactory, Provider payeLinkHandler, Provider pelriZoRepository, Provider timeProvider, Provider historicPayeYourEmploymentRepository, Provider mobilePaymentsPaymentRepository, Provider latestPaymentsCommand, Provider pelriZoLatestPaymentRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(previousYearsPayeSummaryCommand, "previousYearsPayeSummaryCommand");
        Intrinsics.checkNotNullParameter(previousPayeSummaryRepository, "previousPayeSummaryRepository");
        Intrinsics.checkNotNullParameter(payeSuccessViewStateFactory, "payeSuccessViewStateFactory");
        Intrinsics.checkNotNullParameter(payeLinkHandler, "payeLinkHandler");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(historicPayeYourEmploymentRepository, "historicPayeYourEmploymentRepository");
        Intrinsics.checkNotNullParameter(mobilePaymentsPaymentRepository, "mobilePaymentsPaymentRepository");
        Intrinsics.checkNotNullParameter(latestPaymentsCommand, "latestPaymentsCommand");
        Intrinsics.checkNotNullParameter(pelriZoLatestPaymentRepository, "pelriZoLatestPaymentRepository");
        this.analytics = analytics;
        this.previousYearsPayeSummaryCommand = previousYearsPayeSummaryCommand;
        this.previousPayeSummaryRepository = previousPayeSummaryRepository;
        this.payeSuccessViewStateFactory = payeSuccessViewStateFactory;
        this.payeLinkHandler = payeLinkHandler;
        this.pelriZoRepository = pelriZoRepository;
        this.timeProvider = timeProvider;
        this.historicPayeYourEmploymentRepository = historicPayeYourEmploymentRepository;
        this.mobilePaymentsPaymentRepository = mobilePaymentsPaymentRepository;
        this.latestPaymentsCommand = latestPaymentsCommand;
        this.pelriZoLatestPaymentRepository = pelriZoLatestPaymentRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Provider provider = this.analytics;
        Object obj = provider.get();
        // Rejects a provider that returns null before the cast below, with the message get(...).
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Field names do not match the types they yield: analytics gives
        // ReceivableStatusAnalytics, payeSuccessViewStateFactory gives PayeViewModelMapper,
        // pelriZoRepository gives PayableSelector, timeProvider gives SystemClock2,
        // historicPayeYourEmploymentRepository gives EmploymentSelection and
        // mobilePaymentsPaymentRepository gives PaymentSessionState; each cast throws
        // ClassCastException if a binding supplies another type.
        ReceivableStatusAnalytics receivableStatusAnalytics = (ReceivableStatusAnalytics)obj;
        Object obj2 = this.previousYearsPayeSummaryCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        HistoricYearsPayeSummaryCommand historicYearsPayeSummaryCommand = (HistoricYearsPayeSummaryCommand)obj2;
        Object obj3 = this.previousPayeSummaryRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        PreviousPayeSummaryRepository previousPayeSummaryRepository = (PreviousPayeSummaryRepository)obj3;
        Object obj4 = this.payeSuccessViewStateFactory.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        PayeViewModelMapper payeViewModelMapper = (PayeViewModelMapper)obj4;
        Object obj5 = this.payeLinkHandler.get();
        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
        PayeLinkHandler payeLinkHandler = (PayeLinkHandler)obj5;
        Object obj6 = this.pelriZoRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj6, "get(...)");
        PayableSelector payableSelector = (PayableSelector)obj6;
        Object obj7 = this.timeProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj7, "get(...)");
        SystemClock2 systemClock = (SystemClock2)obj7;
        Object obj8 = this.historicPayeYourEmploymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj8, "get(...)");
        EmploymentSelection employmentSelection = (EmploymentSelection)obj8;
        Object obj9 = this.mobilePaymentsPaymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj9, "get(...)");
        PaymentSessionState paymentSessionState = (PaymentSessionState)obj9;
        Object obj10 = this.latestPaymentsCommand.get();
        Intrinsics.checkNotNullExpressionValue(obj10, "get(...)");
        LatestPaymentsCommand latestPaymentsCommand = (LatestPaymentsCommand)obj10;
        // The value from pelriZoLatestPaymentRepository is cast to
        // PayeTaxAccountViewModel. The provider must actually return that type, or the cast throws
        // ClassCastException.
        Object obj11 = this.pelriZoLatestPaymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(obj11, "get(...)");
        // Arguments are positional, with the analytics value first and the
        // pelriZoLatestPaymentRepository value last, so adding or reordering a dependency means
        // changing the constructor, the fields, the sequence of get calls and this argument list
        // together.
        return new HistoricPayeSummaryViewModel(receivableStatusAnalytics, historicYearsPayeSummaryCommand, previousPayeSummaryRepository, payeViewModelMapper, payeLinkHandler, payableSelector, systemClock, employmentSelection, paymentSessionState, latestPaymentsCommand, (PayeTaxAccountViewModel)obj11);
    }
}
