package paye.summary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import app.di.ServiceFactory;
import app.income.view.PayeDefaultState;
import app.inject.Provider;
import app.repository.Repository;
import features.SelectedFeatures;
import app.clock.SystemClock2;

/**
 * Builds a PayeSummaryViewModel from four providers, fetching a fresh value from each per create
 * call.
 */
public final class PayeSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final Provider payeSummaryRepository;

    public final Provider analytics;

    public final Provider featureRepository;

    public final Provider timeProvider;

    public PayeSummaryViewModelFactory(Repository payeSummaryRepository, ObjectFactory analytics, Repository featureRepository, ServiceFactory timeProvider) {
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
        SelectedFeatures selectedFeatures = (SelectedFeatures) obj3;
        Object obj4 = this.timeProvider.get();
        return new PayeSummaryViewModel(payeSummaryAnalytics, payeDefaultState, selectedFeatures, (SystemClock2) obj4);
    }
}
