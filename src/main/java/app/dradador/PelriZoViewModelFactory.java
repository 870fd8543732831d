package app.dradador;

import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;
import repository.Repository;
import providers.Provider;
import screenanalytics.PelriZoAnalytics;

import runtime.Checks;

/**
 * Creates the view model from its providers, ignoring the requested class.
 */
public final class PelriZoViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;

    public PelriZoViewModelFactory(ObjectFactory analytics, Repository pelriZoRepository) {
        Checks.checkNotNullParameter(analytics, "analytics");
        Checks.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        this.analyticsProvider = analytics;
        this.repositoryProvider = pelriZoRepository;
    }

    /**
     * Each call fetches fresh values from the providers. A provider returning null fails the check
     * before the cast.
     */
    public final ViewModel create(Class cls) {
        Object objectValue = this.analyticsProvider.get();
        Checks.checkNotNullExpressionValue(objectValue, "get(...)");
        PelriZoAnalytics pelriZoAnalytics = (PelriZoAnalytics) objectValue;
        Object objectValue2 = this.repositoryProvider.get();
        Checks.checkNotNullExpressionValue(objectValue2, "get(...)");
        PayableSelector payableSelector = (PayableSelector) objectValue2;
        return new PelriZoViewModel(pelriZoAnalytics, payableSelector);
    }
}
