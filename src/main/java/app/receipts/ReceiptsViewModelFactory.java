/*
 * Creates ReceiptsViewModel instances for the lifecycle library, taking a new PayableSelector and
 * AnalyticsClients from the injected providers on each creation.
 */
package app.receipts;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;


import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReceiptsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;

    /**
     * The parameter names are used only for the null checks; the first provider must yield a
     * PayableSelector and the second an AnalyticsClients.
     */
    public ReceiptsViewModelFactory(Provider pelriZoRepository, Provider pelriZoPaymentsAnalytics) {
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        Intrinsics.checkNotNullParameter(pelriZoPaymentsAnalytics, "pelriZoPaymentsAnalytics");
        this.repositoryProvider = pelriZoRepository;
        this.analyticsProvider = pelriZoPaymentsAnalytics;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        Object objectFactory = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(objectFactory, "get(...)");
        // If the provider yields a different type, this cast throws ClassCastException when the
        // view model is created.
        PayableSelector payableSelector = (PayableSelector) objectFactory;
        Object objectFactory2 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(objectFactory2, "get(...)");
        return new ReceiptsViewModel(payableSelector, (AnalyticsClients) objectFactory2);
    }
}
