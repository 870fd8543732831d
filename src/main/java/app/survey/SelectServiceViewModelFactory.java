package app.survey;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;
import app.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SelectServiceViewModelFactory implements h0_2 {
    public final Provider dependenciesProvider;

    public SelectServiceViewModelFactory(ObjectFactory selectServiceAnalytics) {
        Intrinsics.checkNotNullParameter(selectServiceAnalytics, "selectServiceAnalytics");
        this.dependenciesProvider = selectServiceAnalytics;
    }

    @Override
    public final ViewModel a(Class variantViewModelType) {
        Object obj = this.dependenciesProvider.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return new SelectServiceViewModel((SurveyClients) obj);
    }
}
