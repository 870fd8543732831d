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

    /** The help on getting the most bonus: its keep-savings link (the withdrawals help): the tap, in the help's analytics. */
    public final void onFirstButtonNavigatedClicked() {
        analytics.eventAnalyticsClient.logButtonTap("hts help maximise your bonus", "withdrawals", null);
    }

    /** Its save-each-month link (the savings calculator): the tap, as the first's. */
    public final void onSecondButtonNavigatedClicked() {
        analytics.eventAnalyticsClient.logButtonTap("hts help maximise your bonus", "savings calculator", null);
    }
}
