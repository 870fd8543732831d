package options;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.analytics6.AnalyticsClient;

/**
 * Holds the navigation destination; destination and mutableDestination are the same object.
 */
public final class MoreOptionsViewModel extends ViewModel {
    public final AnalyticsClient analyticsClient;
    public final G_2 mutableDestination;
    public final G_2 destination;

    public MoreOptionsViewModel(AnalyticsClient analyticsClient) {
        super();
        this.analyticsClient = analyticsClient;
        this.mutableDestination = new G_2();
        this.destination = this.mutableDestination;
    }
}
