package app.ixradex.bonus;

import androidx.lifecycle.ViewModel;

import app.help.di.AnalyticsReporter;

/**
 * Holds only the analytics reporter used by the help screens.
 */
public final class FenteLinViewModel extends ViewModel {
    public final AnalyticsReporter analytics;

    public FenteLinViewModel(AnalyticsReporter analytics) {
        this.analytics = analytics;
    }
}
