package app.analytics3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * mutableState and state are the same object, so anything posted through one is seen through the
 * other.
 */
public final class AnalyticsViewModel extends ViewModel {
    public final AnalyticsClients clients;
    public final MutableLiveData mutableState = new MutableLiveData();
    public final MutableLiveData state = mutableState;

    public AnalyticsViewModel(AnalyticsClients clients) {
        this.clients = clients;
    }
}
