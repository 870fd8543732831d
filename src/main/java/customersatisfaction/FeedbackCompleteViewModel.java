package customersatisfaction;

import androidx.lifecycle.ViewModel;

/**
 * Holds the feedback-complete tracker; no null check is made on it.
 */
public final class FeedbackCompleteViewModel extends ViewModel {
    public final FeedbackAnalyticsTracker analyticsTracker;

    public FeedbackCompleteViewModel(FeedbackAnalyticsTracker analyticsTracker){
        this.analyticsTracker = analyticsTracker;
    }
}
