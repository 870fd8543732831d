package app.analytics3;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

/**
 * mutableState and state are the same object, so anything posted through one is seen through the
 * other.
 */
public final class AnalyticsViewModel extends ViewModel {
    public final AnalyticsClients clients;
    public final G_2 mutableState = new G_2();
    public final G_2 state = mutableState;

    public AnalyticsViewModel(AnalyticsClients clients) {
        this.clients = clients;
    }
}
