/*
 * Creates the onboarding view model from two injected providers. It fetches a value from each
 * provider on every create call and ignores the requested class.
 */
package app.tordato;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvavia.IxraDexAnalyticsTracker;
import javax.inject.Provider;
import repository.SavingsUpdateOnboardingRepository;
import kotlin.jvm.internal.Intrinsics;

public final class TordaToOnboardingViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider repositoryProvider;

    /**
     * The first provider supplies the analytics tracker and the second supplies the onboarding
     * repository. Each is rejected if null, and the check message names the dependency rather than
     * the parameter.
     */
    public TordaToOnboardingViewModelFactory(Provider objectFactory, Provider serviceFactory) {
        Intrinsics.checkNotNullParameter(objectFactory, "analytics");
        Intrinsics.checkNotNullParameter(serviceFactory, "tordaToOnboardingRepository");
        this.analyticsProvider = objectFactory;
        this.repositoryProvider = serviceFactory;
    }

    @Override
    public final ViewModel create(Class cls) {
        Object obj = this.analyticsProvider.get();
        // The cast on the next line relies on this provider returning a
        // IxraDexAnalyticsTracker.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        IxraDexAnalyticsTracker ixraDexAnalyticsTracker = (IxraDexAnalyticsTracker) obj;
        // A null from either provider throws before the view model is built. A value of the wrong
        // type fails at its cast with ClassCastException.
        Object obj2 = this.repositoryProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new TordaToOnboardingViewModel(ixraDexAnalyticsTracker, (SavingsUpdateOnboardingRepository) obj2);
    }
}
