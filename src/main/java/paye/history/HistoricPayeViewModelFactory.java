/*
 * Creates HistoricPayeViewModel for ViewModelProvider by taking one object from each of six
 * injected Providers and passing them to the view model's constructor. It keeps the Providers
 * rather than their values, so every create call asks each Provider again. The requested Class is
 * ignored, so a HistoricPayeViewModel is returned whatever class is asked for.
 */
package paye.history;

import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import paye.summary2.PreviousPayeSummaryRepository;
import dalretra.PaymentsViewMapper;
import dalretra.PlaceholderBase;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.PayeLinkHandler;

public final class HistoricPayeViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider historicYearsPayeSummaryRepository;
    public final Provider payeLinkHandler;
    public final Provider historicPayeYourEmploymentRepository;
    public final Provider dalreTraTransformer;
    public final Provider dalreTraRepository;

    /**
     * Parameters come in this order: analytics, link handler, summary repository, employment
     * selection, payments mapper, payments repository. All are raw Provider, so swapping two of
     * them still compiles but fails with ClassCastException in create.
     */
    public HistoricPayeViewModelFactory(Provider provider, Provider payeLinkHandler, Provider provider3, Provider provider4, Provider dalreTraTransformer, Provider dalreTraRepository) {
        Intrinsics.checkNotNullParameter(provider, "analytics");
        Intrinsics.checkNotNullParameter(payeLinkHandler, "payeLinkHandler");
        Intrinsics.checkNotNullParameter(provider3, "historicYearsPayeSummaryRepository");
        Intrinsics.checkNotNullParameter(provider4, "historicPayeYourEmploymentRepository");
        Intrinsics.checkNotNullParameter(dalreTraTransformer, "dalreTraTransformer");
        Intrinsics.checkNotNullParameter(dalreTraRepository, "dalreTraRepository");
        this.analytics = provider;
        this.payeLinkHandler = payeLinkHandler;
        this.historicYearsPayeSummaryRepository = provider3;
        this.historicPayeYourEmploymentRepository = provider4;
        this.dalreTraTransformer = dalreTraTransformer;
        this.dalreTraRepository = dalreTraRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each get result must be non-null and of the expected type. A null fails the check and a
        // wrong type throws at the cast, in both cases before any view model is built.
        Object eventTracker = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(eventTracker, "get(...)");
        EventTracker tracker = (EventTracker) eventTracker;
        Object linkHandler = this.payeLinkHandler.get();
        Intrinsics.checkNotNullExpressionValue(linkHandler, "get(...)");
        PayeLinkHandler payeLinkHandler = (PayeLinkHandler) linkHandler;
        Object summaryRepository = this.historicYearsPayeSummaryRepository.get();
        Intrinsics.checkNotNullExpressionValue(summaryRepository, "get(...)");
        PreviousPayeSummaryRepository previousPayeSummaryRepository = (PreviousPayeSummaryRepository) summaryRepository;
        // The Provider stored as historicPayeYourEmploymentRepository must yield an
        // EmploymentSelection.
        Object selection = this.historicPayeYourEmploymentRepository.get();
        Intrinsics.checkNotNullExpressionValue(selection, "get(...)");
        EmploymentSelection employmentSelection = (EmploymentSelection) selection;
        Object transformer = this.dalreTraTransformer.get();
        Intrinsics.checkNotNullExpressionValue(transformer, "get(...)");
        PaymentsViewMapper paymentsViewMapper = (PaymentsViewMapper) transformer;
        Object paymentsRepository = this.dalreTraRepository.get();
        Intrinsics.checkNotNullExpressionValue(paymentsRepository, "get(...)");
        PlaceholderBase dalreTraRepository = (PlaceholderBase) paymentsRepository;
        // The view model computes and publishes its state inside its constructor, so this call
        // builds the initial screen state and must run on the main thread.
        return new HistoricPayeViewModel(tracker, payeLinkHandler, previousPayeSummaryRepository, employmentSelection, paymentsViewMapper, dalreTraRepository);
    }
}
