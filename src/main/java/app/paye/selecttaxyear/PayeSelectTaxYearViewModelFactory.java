/*
 * Creates PayeSelectTaxYearViewModel for ViewModelProvider, pulling a fresh value from each of
 * three injected providers on every create call and casting them to the summary state, client
 * bundle and year selector.
 */
package app.paye.selecttaxyear;

import app.income.view.PayeDefaultState;
import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PayeSelectTaxYearViewModelFactory implements ViewModelProvider.Factory {

    public final Provider pelriZoRepository;
    public final Provider payeSummaryRepository;
    /**
     * The provider named analytics supplies the whole ClientBundle, not a single analytics client.
     */
    public final Provider analytics;

    public PayeSelectTaxYearViewModelFactory(
            Provider payeSummaryRepository,
            Provider analytics,
            Provider pelriZoRepository
    ) {
        Intrinsics.checkNotNullParameter(payeSummaryRepository, "payeSummaryRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        this.payeSummaryRepository = payeSummaryRepository;
        this.analytics = analytics;
        this.pelriZoRepository = pelriZoRepository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Object payeSummaryState = this.payeSummaryRepository.get();
        // Each provider result is null-checked before the cast, and a value of the wrong type
        // fails with ClassCastException at the constructor call.
        Intrinsics.checkNotNullExpressionValue(payeSummaryState, "get(...)");
        Object clients = this.analytics.get();
        Intrinsics.checkNotNullExpressionValue(clients, "get(...)");
        Object taxYearSelection = this.pelriZoRepository.get();
        Intrinsics.checkNotNullExpressionValue(taxYearSelection, "get(...)");
        return new PayeSelectTaxYearViewModel((PayeDefaultState) payeSummaryState, (ClientBundle) clients, (PayableSelector) taxYearSelection);
    }
}
