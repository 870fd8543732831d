package paperless.settings;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * View model for the about-paperless screen; it keeps analytics and a navigation event channel.
 */
public final class PaperlessInfoViewModel extends ViewModel {
    public final PaperlessSettingsAnalytics analytics;
    public final G_2 navigationEvents;
    public final G_2 navigationEventsView;

    public PaperlessInfoViewModel(PaperlessSettingsAnalytics paperlessSettingsAnalytics) {
        this.analytics = paperlessSettingsAnalytics;
        G_2 liveData = new G_2();
        this.navigationEvents = liveData;
        // Both fields share one instance, so posts through one are seen through the other.
        this.navigationEventsView = liveData;
    }
}
