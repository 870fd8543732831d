package accesscodes;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.accesscodes.validation.AccessCodeValidator;
import app.di.ObjectFactory;

/**
 * Builds the overlay view model whatever class is asked for, fetching fresh dependencies from the
 * providers on each call.
 */
public final class AccessCodesViewModelFactory implements h0_2 {
    public final W7.a_2 analyticsProvider;
    public final W7.a_2 validatorProvider;

    public AccessCodesViewModelFactory(ObjectFactory analytics, ObjectFactory validator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        this.analyticsProvider = analytics;
        this.validatorProvider = validator;
    }

    @Override
    public final e0_2 a(Class cls) {
        Object obj = this.analyticsProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccessCodeAnalytics accessCodeAnalytics = (AccessCodeAnalytics) obj;
        Object obj2 = this.validatorProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        // The casts assume the providers hold these exact types; anything else throws
        // ClassCastException.
        return new AccessCodesOverlayViewModel(accessCodeAnalytics, (AccessCodeValidator) obj2);
    }
}
