/*
 * Builds a SelectServiceViewModel from a Provider of SurveyClients, calling the provider on each
 * create call.
 */
package app.survey;

import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SelectServiceViewModelFactory implements ViewModelProvider.Factory {
    public final Provider dependenciesProvider;

    public SelectServiceViewModelFactory(Provider selectServiceAnalytics) {
        Intrinsics.checkNotNullParameter(selectServiceAnalytics, "selectServiceAnalytics");
        this.dependenciesProvider = selectServiceAnalytics;
    }

    @Override
    public final ViewModel create(Class variantViewModelType) {
        Object obj = this.dependenciesProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return new SelectServiceViewModel((SurveyClients) obj);
    }
}
