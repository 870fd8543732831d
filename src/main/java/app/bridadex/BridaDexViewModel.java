package app.bridadex;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * destination and mutableDestination are the same object; constructing the view model logs the
 * alert as shown, so each new instance counts one display.
 */
public final class BridaDexViewModel extends ViewModel {
    public final BridaDexAnalytics analytics;
    public boolean confettiShown;
    public final G_2 destination;
    public final G_2 mutableDestination;
    public final BridaDexStore store;

    public BridaDexViewModel(BridaDexStore bridaDexStore, BridaDexAnalytics bridaDexAnalytics) {
        this.store = bridaDexStore;
        this.analytics = bridaDexAnalytics;
        G_2 destinationData = new G_2();
        this.mutableDestination = destinationData;
        this.destination = destinationData;
        bridaDexAnalytics.logAlertShown();
    }
}
