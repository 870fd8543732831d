/*
 * Builds a PaymentViewModel from three Providers: the previous-years summary repository, the
 * payment analytics clients and the income summary helper. It ignores the requested class, so it
 * only ever produces that one view model type. Each create call asks every provider again, in the
 * order repository, analytics, helper, and rejects a null from any of them. The providers are raw,
 * so a value of the wrong type fails with ClassCastException at the cast, not at compile time.
 */
package app.payments2;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.income.view.IncomeSummaries;



import paye.summary2.PreviousPayeSummaryRepository;



public final class PaymentViewModelFactory implements ViewModelProvider.Factory {
    public final Provider repositoryProvider;
    public final Provider analyticsProvider;
    public final Provider payeHelperProvider;

    public PaymentViewModelFactory(
            Provider historicYearsPayeSummaryRepository,
            Provider historicPaymentsAnalytics,
            Provider payeHelper
    ) {
        // All three providers must be non-null; a null one fails here rather than later inside
        // create.
        Intrinsics.checkNotNullParameter(historicYearsPayeSummaryRepository, "historicYearsPayeSummaryRepository");
        Intrinsics.checkNotNullParameter(historicPaymentsAnalytics, "historicPaymentsAnalytics");
        Intrinsics.checkNotNullParameter(payeHelper, "payeHelper");

        repositoryProvider = historicYearsPayeSummaryRepository;
        analyticsProvider = historicPaymentsAnalytics;
        payeHelperProvider = payeHelper;
    }

    @Override
    public ViewModel create(Class modelClass) {
        final Object repositoryValue = repositoryProvider.get();

        Intrinsics.checkNotNullExpressionValue(repositoryValue, "get(...)");

        final PreviousPayeSummaryRepository repository = (PreviousPayeSummaryRepository) repositoryValue;
        final Object analyticsValue = analyticsProvider.get();

        Intrinsics.checkNotNullExpressionValue(analyticsValue, "get(...)");

        final PaymentClients analytics = (PaymentClients) analyticsValue;
        final Object payeHelperValue = payeHelperProvider.get();

        Intrinsics.checkNotNullExpressionValue(payeHelperValue, "get(...)");

        final IncomeSummaries payeHelper = (IncomeSummaries) payeHelperValue;

        // PaymentViewModel computes its whole state in its constructor, so the repository must
        // already hold its summary when create runs.
        return new PaymentViewModel(repository, analytics, payeHelper);
    }
}
