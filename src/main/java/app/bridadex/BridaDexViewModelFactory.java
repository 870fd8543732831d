package app.bridadex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;
import app.di.ServiceFactory;

/**
 * Builds a fresh view model on each call from the two providers; the requested class is not
 * checked, so it must only be used for BridaDexViewModel.
 */
public final class BridaDexViewModelFactory implements h0_2 {
    public final W7.a_2 analyticsProvider;
    public final W7.a_2 repositoryProvider;

    public BridaDexViewModelFactory(ServiceFactory bridaDexRepository, ObjectFactory bridaDexInterruptAnalytics) {
        Y6.d_2.v(bridaDexRepository, "bridaDexRepository");
        Y6.d_2.v(bridaDexInterruptAnalytics, "bridaDexInterruptAnalytics");
        this.repositoryProvider = bridaDexRepository;
        this.analyticsProvider = bridaDexInterruptAnalytics;
    }

    @Override
    public final ViewModel a(Class cls) {
        Object obj = this.repositoryProvider.get();
        Y6.d_2.u(obj, "get(...)");
        BridaDexStore bridaDexStore = (BridaDexStore) obj;
        Object obj2 = this.analyticsProvider.get();
        Y6.d_2.u(obj2, "get(...)");
        return new BridaDexViewModel(bridaDexStore, (BridaDexAnalytics) obj2);
    }
}
