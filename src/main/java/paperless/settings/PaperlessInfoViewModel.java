/*
 * View model holding a paperless analytics reporter and one navigation LiveData, exposed under two
 * field names that point to the same object.
 */
package paperless.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PaperlessInfoViewModel extends ViewModel {
    public final PaperlessSettingsAnalytics analytics;
    public final MutableLiveData navigationEvents;
    public final MutableLiveData navigationEventsView;

    public PaperlessInfoViewModel(PaperlessSettingsAnalytics paperlessSettingsAnalytics) {
        this.analytics = paperlessSettingsAnalytics;
        MutableLiveData liveData = new MutableLiveData();
        this.navigationEvents = liveData;
        this.navigationEventsView = liveData;
    }
}
