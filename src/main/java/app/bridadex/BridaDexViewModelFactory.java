package app.bridadex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a fresh view model on each call from the two providers; the requested class is not
 * checked, so it must only be used for BridaDexViewModel.
 */
public final class BridaDexViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;

    public BridaDexViewModelFactory(Provider bridaDexRepository, Provider bridaDexInterruptAnalytics) {
        Intrinsics.checkNotNullParameter(bridaDexRepository, "bridaDexRepository");
        Intrinsics.checkNotNullParameter(bridaDexInterruptAnalytics, "bridaDexInterruptAnalytics");
        this.repositoryProvider = bridaDexRepository;
        this.analyticsProvider = bridaDexInterruptAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        BridaDexStore bridaDexStore = (BridaDexStore) obj;
        Object obj2 = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new BridaDexViewModel(bridaDexStore, (BridaDexAnalytics) obj2);
    }
}
