/*
 * Creates EligibilityViewModel for the lifecycle ViewModelProvider by pulling a RatingsRepository
 * and an EligibilityState from two injected providers on every create call, without looking at the
 * requested class.
 */
package eligibility2;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;



import belrozo.RatingsRepository;

public final class EligibilityViewModelFactory implements ViewModelProvider.Factory {

    public final Provider analyticsProvider;
    public final Provider stateProvider;

    /**
     * Both providers must be non-null; the provider passed as factory becomes stateProvider.
     */
    public EligibilityViewModelFactory(Provider analytics, Provider factory) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.analyticsProvider = analytics;
        this.stateProvider = factory;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The provider stored as analyticsProvider supplies the RatingsRepository; a null from
        // either get throws before its cast is reached.
        Object obj = this.analyticsProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        RatingsRepository eligibilityRepository = (RatingsRepository) obj;
        Object obj2 = this.stateProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        EligibilityState state = (EligibilityState) obj2;
        return new EligibilityViewModel(eligibilityRepository, state);
    }
}
