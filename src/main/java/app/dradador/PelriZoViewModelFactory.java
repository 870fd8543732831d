/*
 * Creates PelriZoViewModel instances for a ViewModelProvider by pulling the analytics and
 * repository from two injected providers at creation time.
 */
package app.dradador;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.storage.PayableSelector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pelrizo.PelriZoAnalytics;


public final class PelriZoViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;

    /**
     * Both providers must be non-null; they are stored here and not called until create.
     */
    public PelriZoViewModelFactory(Provider analytics, Provider pelriZoRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(pelriZoRepository, "pelriZoRepository");
        this.analyticsProvider = analytics;
        this.repositoryProvider = pelriZoRepository;
    }

    /**
     * The requested class is ignored, so this factory always returns a PelriZoViewModel; both
     * providers are queried on each call and a null from either throws before the cast.
     */
    public final ViewModel create(Class cls) {
        Object objectValue = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(objectValue, "get(...)");
        PelriZoAnalytics pelriZoAnalytics = (PelriZoAnalytics) objectValue;
        Object objectValue2 = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(objectValue2, "get(...)");
        PayableSelector payableSelector = (PayableSelector) objectValue2;
        return new PelriZoViewModel(pelriZoAnalytics, payableSelector);
    }
}
