/*
 * Creates the manual-entry overlay view model from two javax.inject providers, asking each
 * provider for its value on every create call.
 */
package accesscodes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import uk.gov.ralvavo.ptcalc.presentation.publics.authenticator.util.AccessCodeInputValidator;

public final class AccessCodesViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsProvider;
    public final Provider validatorProvider;

    public AccessCodesViewModelFactory(Provider analytics, Provider validator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics, "analytics");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        this.analyticsProvider = analytics;
        this.validatorProvider = validator;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is not checked, so every call returns an
        // AccessCodesOverlayViewModel.
        Object obj = this.analyticsProvider.get();
        // A provider that returns null makes create throw here; a value of the wrong type fails at
        // the cast below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AccessCodeAnalytics accessCodeAnalytics = (AccessCodeAnalytics) obj;
        Object obj2 = this.validatorProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        return new AccessCodesOverlayViewModel(accessCodeAnalytics, (AccessCodeInputValidator) obj2);
    }
}
