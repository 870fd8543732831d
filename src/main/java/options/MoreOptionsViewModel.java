/*
 * Turns the two more-options button taps into a destination event that a screen observes through
 * destination.
 */
package options;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.analytics6.AnalyticsClient;
import app.events2.OneShot;

public final class MoreOptionsViewModel extends ViewModel {

    /**
     * Where the more-options buttons lead, posted on destination as a OneShot.
     */
    public enum Destination {
        SETTINGS,
        CONTACT
    }

    public final AnalyticsClient analyticsClient;
    public final MutableLiveData mutableDestination;
    /**
     * This is the same object as mutableDestination, so observers registered here receive every
     * value set on it, and each tap replaces the previous value.
     */
    public final MutableLiveData destination;

    public MoreOptionsViewModel(AnalyticsClient analyticsClient) {
        super();
        this.analyticsClient = analyticsClient;
        this.mutableDestination = new MutableLiveData();
        this.destination = this.mutableDestination;
    }

    public final void onSettingsClicked() {
        this.mutableDestination.setValue(new OneShot(Destination.SETTINGS));
    }

    /**
     * Like onSettingsClicked, this uses setValue, which LiveData allows only on the main thread.
     */
    public final void onContactClicked() {
        this.mutableDestination.setValue(new OneShot(Destination.CONTACT));
    }
}
