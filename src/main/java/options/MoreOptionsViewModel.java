package options;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.analytics6.AnalyticsClient;

/**
 * Holds the navigation destination; destination and mutableDestination are the same object.
 */
public final class MoreOptionsViewModel extends ViewModel {
    public final AnalyticsClient analyticsClient;
    public final MutableLiveData mutableDestination;
    public final MutableLiveData destination;

    public MoreOptionsViewModel(AnalyticsClient analyticsClient) {
        super();
        this.analyticsClient = analyticsClient;
        this.mutableDestination = new MutableLiveData();
        this.destination = this.mutableDestination;
    }
}
