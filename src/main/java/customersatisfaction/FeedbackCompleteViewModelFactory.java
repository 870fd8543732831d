package customersatisfaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.ObjectFactory;

/**
 * Builds the view model on every call, pulling a tracker from the provider each time.
 */
public final class FeedbackCompleteViewModelFactory implements ViewModelProvider.Factory {

    public final W7.a_2 analyticsProvider;

    public FeedbackCompleteViewModelFactory(ObjectFactory customerSatisfactionSurveyFeedbackCompleteAnalytics) {
        Y6.d_2.v(customerSatisfactionSurveyFeedbackCompleteAnalytics, "customerSatisfactionSurveyFeedbackCompleteAnalytics");
        this.analyticsProvider = customerSatisfactionSurveyFeedbackCompleteAnalytics;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Object obj = analyticsProvider.get();
        // A null from the provider fails here, before the cast.
        Y6.d_2.u(obj, "get(...)");
        FeedbackAnalyticsTracker analyticsTracker = (FeedbackAnalyticsTracker) obj;
        return new FeedbackCompleteViewModel(analyticsTracker);
    }
}
