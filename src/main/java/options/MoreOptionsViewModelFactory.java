/*
 * Creates MoreOptionsViewModel for a ViewModelProvider, getting the analytics client from its
 * Provider only when create runs.
 */
package options;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics6.AnalyticsClient;

import javax.inject.Provider;

public final class MoreOptionsViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analyticsClient;

    public MoreOptionsViewModelFactory(Provider analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }

    /**
     * modelClass is ignored, so any requested class yields a MoreOptionsViewModel. A null from the
     * provider fails the check before the view model is built.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        Object clientValue = this.analyticsClient.get();
        Intrinsics.checkNotNullExpressionValue(clientValue, "get(...)");
        AnalyticsClient client = (AnalyticsClient)clientValue;
        return new MoreOptionsViewModel(client);
    }
}
