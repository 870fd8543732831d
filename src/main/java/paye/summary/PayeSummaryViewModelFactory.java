/*
 * Builds a PayeSummaryViewModel for the view model provider from four injected providers. create
 * ignores the requested class and, on each call, takes a fresh value from every provider and casts
 * it to PayeSummaryAnalytics, PayeDefaultState, FeatureRepository and SystemClock2. A provider
 * that supplies another type makes create throw ClassCastException.
 */
package paye.summary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.income.view.PayeDefaultState;
import javax.inject.Provider;
import uk.gov.ralvavo.ptcalc.app.data.feature.FeatureRepository;
import app.clock.SystemClock2;

public final class PayeSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final Provider payeSummaryRepository;

    public final Provider analytics;

    public final Provider featureRepository;

    public final Provider timeProvider;

    public PayeSummaryViewModelFactory(Provider payeSummaryRepository, Provider analytics, Provider featureRepository, Provider timeProvider) {
        this.payeSummaryRepository = payeSummaryRepository;
        this.analytics = analytics;
        this.featureRepository = featureRepository;
        this.timeProvider = timeProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object obj = this.analytics.get();
        PayeSummaryAnalytics payeSummaryAnalytics = (PayeSummaryAnalytics) obj;
        Object obj2 = this.payeSummaryRepository.get();
        PayeDefaultState payeDefaultState = (PayeDefaultState) obj2;
        Object obj3 = this.featureRepository.get();
        FeatureRepository selectedFeatures = (FeatureRepository) obj3;
        Object obj4 = this.timeProvider.get();
        // The arguments are reordered to match the view model constructor, with analytics first,
        // although the factory receives the repository provider first.
        return new PayeSummaryViewModel(payeSummaryAnalytics, payeDefaultState, selectedFeatures, (SystemClock2) obj4);
    }
}
