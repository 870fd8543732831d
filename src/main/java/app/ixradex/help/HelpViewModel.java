package app.ixradex.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.help.di.AnalyticsReporter;

public final class HelpViewModel extends ViewModel {

    public final AnalyticsReporter helpService;
    public final MutableLiveData mutableEvents = new MutableLiveData();
    /**
     * Read-only name for mutableEvents; both fields refer to the same LiveData instance.
     */
    public final MutableLiveData events = mutableEvents;

    public HelpViewModel(AnalyticsReporter helpService) {
        this.helpService = helpService;
    }
}
