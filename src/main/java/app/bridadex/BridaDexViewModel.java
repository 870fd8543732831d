/*
 * Holds the interrupt's store, analytics, one-shot confetti flag and navigation destination.
 * Creating it logs the alert as shown, once for each view model instance.
 */
package app.bridadex;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BridaDexViewModel extends ViewModel {
    public final BridaDexAnalytics analytics;
    public boolean confettiShown;
    public final MutableLiveData destination;
    public final MutableLiveData mutableDestination;
    public final BridaDexStore store;

    public BridaDexViewModel(BridaDexStore bridaDexStore, BridaDexAnalytics bridaDexAnalytics) {
        this.store = bridaDexStore;
        this.analytics = bridaDexAnalytics;
        MutableLiveData destinationData = new MutableLiveData();
        this.mutableDestination = destinationData;
        // Both fields point to the same LiveData: the button listener posts through
        // mutableDestination, and destination is the name other code reads from.
        this.destination = destinationData;
        bridaDexAnalytics.logAlertShown();
    }
}
