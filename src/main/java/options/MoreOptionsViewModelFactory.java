package options;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics6.AnalyticsClient;

import W7.a_2;

import Y6.d_2;

import data.Repository;

/**
 * Builds MoreOptionsViewModel from a provider that must yield an AnalyticsClient.
 */
public final class MoreOptionsViewModelFactory implements ViewModelProvider.Factory {
    public final a_2 analyticsClient;

    public MoreOptionsViewModelFactory(Repository analyticsClient) {
        d_2.v(analyticsClient, "analyticsClient");
        this.analyticsClient = analyticsClient;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object clientValue = this.analyticsClient.get();
        // A null provider result is rejected here before the cast.
        d_2.u(clientValue, "get(...)");
        AnalyticsClient client = (AnalyticsClient)clientValue;
        // modelClass is ignored, so this factory always returns a MoreOptionsViewModel.
        return new MoreOptionsViewModel(client);
    }
}
